/*
 * Supplies GetRequestsUseCase objects to Dagger from providers of a request repository, a
 * Firestore handle and an auth handle. Unlike the ongoing-request factory, the repository provider
 * yields the concrete RequestRepository class rather than an interface. get reads the three
 * providers in order and passes their values to newInstance.
 */
package com.milarix.shared_app_lib.useCases.request_manager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.data.repos.RequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRequestsUseCase_Factory implements Factory<GetRequestsUseCase> {
  /**
   * Typed to the concrete RequestRepository, so the graph must hold a binding for that class
   * itself for this factory to be wired.
   */
  private final Provider<RequestRepository> requestRepositoryProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuth> authProvider;

  public GetRequestsUseCase_Factory(Provider<RequestRepository> requestRepositoryProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> authProvider) {
    this.requestRepositoryProvider = requestRepositoryProvider;
    this.firestoreProvider = firestoreProvider;
    this.authProvider = authProvider;
  }

  @Override
  public GetRequestsUseCase get() {
    // No instance is cached, and each call constructs a new use case from fresh provider reads.
    return newInstance(requestRepositoryProvider.get(), firestoreProvider.get(), authProvider.get());
  }

  public static GetRequestsUseCase_Factory create(
      Provider<RequestRepository> requestRepositoryProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> authProvider) {
    return new GetRequestsUseCase_Factory(requestRepositoryProvider, firestoreProvider, authProvider);
  }

  public static GetRequestsUseCase newInstance(RequestRepository requestRepository,
      FirebaseFirestore firestore, FirebaseAuth auth) {
    return new GetRequestsUseCase(requestRepository, firestore, auth);
  }
}
