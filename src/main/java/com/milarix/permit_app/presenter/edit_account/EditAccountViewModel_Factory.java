/*
 * Builds EditAccountViewModel instances from an account-creation use case and a user-data fetch
 * use case. The factory keeps providers for both, and get() resolves them on demand. newInstance
 * performs the actual construction in constructor order.
 */
package com.milarix.permit_app.presenter.edit_account;

import com.milarix.permit_app.domain.use_cases.account_use_cases.CreateAccountUseCase;
import com.milarix.shared_app_lib.useCases.account_use_cases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccountViewModel_Factory implements Factory<EditAccountViewModel> {
  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public EditAccountViewModel_Factory(Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public EditAccountViewModel get() {
    // Resolves both providers on every call, creation use case first, so each call yields a
    // separate EditAccountViewModel.
    return newInstance(createAccountUseCaseProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static EditAccountViewModel_Factory create(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new EditAccountViewModel_Factory(createAccountUseCaseProvider, getUserDataUseCaseProvider);
  }

  /**
   * Builds directly from resolved use cases; the two parameters must stay in this order to match
   * the EditAccountViewModel constructor.
   */
  public static EditAccountViewModel newInstance(CreateAccountUseCase createAccountUseCase,
      GetUserDataUseCase getUserDataUseCase) {
    return new EditAccountViewModel(createAccountUseCase, getUserDataUseCase);
  }
}
