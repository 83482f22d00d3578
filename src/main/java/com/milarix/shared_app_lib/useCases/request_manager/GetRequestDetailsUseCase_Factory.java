/*
 * Supplies GetRequestDetailsUseCase objects to Dagger from providers of a user data repository, an
 * auth handle and a request repository. The providers are stored at construction. Each get call
 * reads them in that order and passes the values to newInstance, which calls the use case
 * constructor.
 */
package com.milarix.shared_app_lib.useCases.request_manager;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRequestDetailsUseCase_Factory implements Factory<GetRequestDetailsUseCase> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<IRequestRepository> requestRepoProvider;

  public GetRequestDetailsUseCase_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<IRequestRepository> requestRepoProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.requestRepoProvider = requestRepoProvider;
  }

  @Override
  public GetRequestDetailsUseCase get() {
    // Reads all three providers on each call, so every result is a new use case holding whatever
    // instances the providers return at that moment.
    return newInstance(userDataRepositoryProvider.get(), firebaseAuthProvider.get(), requestRepoProvider.get());
  }

  public static GetRequestDetailsUseCase_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<IRequestRepository> requestRepoProvider) {
    return new GetRequestDetailsUseCase_Factory(userDataRepositoryProvider, firebaseAuthProvider, requestRepoProvider);
  }

  /**
   * Builds the use case directly from given values with no providers involved.
   */
  public static GetRequestDetailsUseCase newInstance(UserDataRepository userDataRepository,
      FirebaseAuth firebaseAuth, IRequestRepository requestRepo) {
    return new GetRequestDetailsUseCase(userDataRepository, firebaseAuth, requestRepo);
  }
}
