/*
 * Supplies GetOngoingRequestUseCase objects to Dagger from three providers: a request repository,
 * a Firestore handle and an auth handle. The providers are stored once at construction. Each get
 * call reads all three and hands them to newInstance, which runs the use case constructor.
 */
package com.milarix.shared_app_lib.useCases.request_manager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOngoingRequestUseCase_Factory implements Factory<GetOngoingRequestUseCase> {
  private final Provider<IRequestRepository> requestRepositoryProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuth> authProvider;

  public GetOngoingRequestUseCase_Factory(Provider<IRequestRepository> requestRepositoryProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> authProvider) {
    this.requestRepositoryProvider = requestRepositoryProvider;
    this.firestoreProvider = firestoreProvider;
    this.authProvider = authProvider;
  }

  @Override
  public GetOngoingRequestUseCase get() {
    // Each call reads the providers anew, left to right, and builds a new use case, so sharing one
    // instance depends on scoping set elsewhere in the graph.
    return newInstance(requestRepositoryProvider.get(), firestoreProvider.get(), authProvider.get());
  }

  public static GetOngoingRequestUseCase_Factory create(
      Provider<IRequestRepository> requestRepositoryProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> authProvider) {
    return new GetOngoingRequestUseCase_Factory(requestRepositoryProvider, firestoreProvider, authProvider);
  }

  /**
   * Builds the use case straight from given values without touching any provider.
   */
  public static GetOngoingRequestUseCase newInstance(IRequestRepository requestRepository,
      FirebaseFirestore firestore, FirebaseAuth auth) {
    return new GetOngoingRequestUseCase(requestRepository, firestore, auth);
  }
}
