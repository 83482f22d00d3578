/*
 * Supplies SignOutUseCase instances to Dagger. It holds a Provider of FirebaseAuth, and each get()
 * reads that provider and passes the result to newInstance, which calls the constructor.
 */
package com.milarix.shared_app_lib.useCases.account_manager;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  private final Provider<FirebaseAuth> authProvider;

  public SignOutUseCase_Factory(Provider<FirebaseAuth> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public SignOutUseCase get() {
    // Builds a new use case on every call. The Auth instance it receives is whatever the provider
    // returns at that moment.
    return newInstance(authProvider.get());
  }

  public static SignOutUseCase_Factory create(Provider<FirebaseAuth> authProvider) {
    return new SignOutUseCase_Factory(authProvider);
  }

  public static SignOutUseCase newInstance(FirebaseAuth auth) {
    return new SignOutUseCase(auth);
  }
}
