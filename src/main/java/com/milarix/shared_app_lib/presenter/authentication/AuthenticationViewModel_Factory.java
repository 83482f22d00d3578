/*
 * Builds AuthenticationViewModel instances for Dagger from a CheckSignInStateUseCase supplied by a
 * stored provider. create() wraps the provider, and each get() resolves a use case and passes it
 * to newInstance, which constructs a new view model. No instance is cached here, so each request
 * yields a separate view model.
 */
package com.milarix.shared_app_lib.presenter.authentication;

import com.milarix.shared_app_lib.useCases.account_use_cases.CheckSignInStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<CheckSignInStateUseCase> checkSignInStateUseCaseProvider;

  public AuthenticationViewModel_Factory(
      Provider<CheckSignInStateUseCase> checkSignInStateUseCaseProvider) {
    this.checkSignInStateUseCaseProvider = checkSignInStateUseCaseProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    return newInstance(checkSignInStateUseCaseProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<CheckSignInStateUseCase> checkSignInStateUseCaseProvider) {
    return new AuthenticationViewModel_Factory(checkSignInStateUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold a CheckSignInStateUseCase.
   */
  public static AuthenticationViewModel newInstance(
      CheckSignInStateUseCase checkSignInStateUseCase) {
    return new AuthenticationViewModel(checkSignInStateUseCase);
  }
}
