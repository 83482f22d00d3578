/*
 * Supplies PrepareRequestUseCase objects to Dagger from a user data repository provider and an
 * auth provider. get reads both, repository first, and forwards them to newInstance, which runs
 * the use case constructor. create is a static shorthand for the constructor.
 */
package com.milarix.shared_app_lib.useCases.request_manager;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareRequestUseCase_Factory implements Factory<PrepareRequestUseCase> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<FirebaseAuth> authProvider;

  public PrepareRequestUseCase_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseAuth> authProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.authProvider = authProvider;
  }

  @Override
  public PrepareRequestUseCase get() {
    // Each call yields a new use case, and sharing one instance relies on scoping outside this
    // class.
    return newInstance(userDataRepositoryProvider.get(), authProvider.get());
  }

  public static PrepareRequestUseCase_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseAuth> authProvider) {
    return new PrepareRequestUseCase_Factory(userDataRepositoryProvider, authProvider);
  }

  public static PrepareRequestUseCase newInstance(UserDataRepository userDataRepository,
      FirebaseAuth auth) {
    return new PrepareRequestUseCase(userDataRepository, auth);
  }
}
