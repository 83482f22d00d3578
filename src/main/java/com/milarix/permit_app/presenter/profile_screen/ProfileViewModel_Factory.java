/*
 * Creates ProfileViewModel instances from two providers, one for GetUserDataUseCase and one for
 * ListenToUserDataChange. get() resolves both providers on each call and hands the results to
 * newInstance, which calls the constructor. The static create method builds the factory from the
 * same two providers, so the holder of the providers decides which instances each view model
 * receives.
 */
package com.milarix.permit_app.presenter.profile_screen;

import com.milarix.shared_app_lib.useCases.account_use_cases.GetUserDataUseCase;
import com.milarix.shared_app_lib.useCases.account_use_cases.ListenToUserDataChange;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ListenToUserDataChange> listenToUserDataChangeProvider;

  public ProfileViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ListenToUserDataChange> listenToUserDataChangeProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.listenToUserDataChangeProvider = listenToUserDataChangeProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments follow the constructor's parameter order, data use case first, then the change
    // listener. Their types differ, so a swap fails to compile.
    return newInstance(getUserDataUseCaseProvider.get(), listenToUserDataChangeProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ListenToUserDataChange> listenToUserDataChangeProvider) {
    return new ProfileViewModel_Factory(getUserDataUseCaseProvider, listenToUserDataChangeProvider);
  }

  public static ProfileViewModel newInstance(GetUserDataUseCase guduc,
      ListenToUserDataChange listenToUserDataChange) {
    return new ProfileViewModel(guduc, listenToUserDataChange);
  }
}
