/*
 * Creates SplashScreenViewModel instances for Dagger from a Provider of CheckSignInStateUseCase.
 * get() resolves the provider and delegates to newInstance, which calls the constructor.
 */
package com.milarix.shared_app_lib.presenter.splash_screen;

import com.milarix.shared_app_lib.useCases.account_use_cases.CheckSignInStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<CheckSignInStateUseCase> checkSignInStateUseCaseProvider;

  public SplashScreenViewModel_Factory(
      Provider<CheckSignInStateUseCase> checkSignInStateUseCaseProvider) {
    this.checkSignInStateUseCaseProvider = checkSignInStateUseCaseProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // The use case is fetched on each get(), so repeated calls yield separate view models. Whether
    // those view models share a use case instance depends on that binding's scope.
    return newInstance(checkSignInStateUseCaseProvider.get());
  }

  public static SplashScreenViewModel_Factory create(
      Provider<CheckSignInStateUseCase> checkSignInStateUseCaseProvider) {
    return new SplashScreenViewModel_Factory(checkSignInStateUseCaseProvider);
  }

  public static SplashScreenViewModel newInstance(
      CheckSignInStateUseCase checkSignInStateUseCase) {
    return new SplashScreenViewModel(checkSignInStateUseCase);
  }
}
