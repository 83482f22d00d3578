/*
 * Supplies ProfileInformationViewModel objects to Dagger. The factory keeps one Provider per
 * constructor argument. get() reads all three in constructor order and hands the values to
 * newInstance, while create() is the static way to build the factory from those providers.
 */
package com.milarix.shared_app_lib.presenter.profile_information_screen;

import android.content.Context;

import com.milarix.shared_app_lib.useCases.account_manager.AccountManager;
import com.milarix.shared_app_lib.useCases.account_use_cases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInformationViewModel_Factory implements Factory<ProfileInformationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public ProfileInformationViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public ProfileInformationViewModel get() {
    // Each call asks all three providers afresh, so a new view model is built per call. Whether
    // the arguments are shared between view models is left to their bindings.
    return newInstance(contextProvider.get(), accountManagerProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static ProfileInformationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new ProfileInformationViewModel_Factory(contextProvider, accountManagerProvider, getUserDataUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers. A change to the view model constructor needs matching changes here and in
   * get().
   */
  public static ProfileInformationViewModel newInstance(Context context,
      AccountManager accountManager, GetUserDataUseCase getUserDataUseCase) {
    return new ProfileInformationViewModel(context, accountManager, getUserDataUseCase);
  }
}
