/*
 * Supplies SignOUtUseCase objects to Dagger from a single FirebaseAuth provider. Each get() builds
 * a new instance through newInstance.
 */
package com.milarix.shared_app_lib.useCases.account_use_cases;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOUtUseCase_Factory implements Factory<SignOUtUseCase> {
  private final Provider<FirebaseAuth> authProvider;

  public SignOUtUseCase_Factory(Provider<FirebaseAuth> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public SignOUtUseCase get() {
    return newInstance(authProvider.get());
  }

  public static SignOUtUseCase_Factory create(Provider<FirebaseAuth> authProvider) {
    return new SignOUtUseCase_Factory(authProvider);
  }

  /**
   * The only dependency is the auth client.
   */
  public static SignOUtUseCase newInstance(FirebaseAuth auth) {
    return new SignOUtUseCase(auth);
  }
}
