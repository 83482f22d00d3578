/*
 * Produces ListenToOnGoingRequestsUseCase objects from FirebaseFirestore, a RequestRepository,
 * FirebaseAuth and a LocationService, each supplied through its own Provider. The factory only
 * stores the providers. Each get() resolves all four and passes them through newInstance into the
 * constructor, so every call yields a fresh use case object.
 */
package com.milarix.permit_app.domain.use_cases.request_use_cases;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.data.repos.RequestRepository;
import com.milarix.shared_app_lib.data.services.LocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenToOnGoingRequestsUseCase_Factory implements Factory<ListenToOnGoingRequestsUseCase> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<RequestRepository> requestRepositoryProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<LocationService> locationServiceProvider;

  public ListenToOnGoingRequestsUseCase_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<RequestRepository> requestRepositoryProvider, Provider<FirebaseAuth> authProvider,
      Provider<LocationService> locationServiceProvider) {
    this.firestoreProvider = firestoreProvider;
    this.requestRepositoryProvider = requestRepositoryProvider;
    this.authProvider = authProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public ListenToOnGoingRequestsUseCase get() {
    // Arguments are evaluated left to right, so Firestore is fetched first and LocationService
    // last, which mirrors the constructor's parameter list, and an exception from any provider
    // propagates before a use case exists.
    return newInstance(firestoreProvider.get(), requestRepositoryProvider.get(), authProvider.get(), locationServiceProvider.get());
  }

  public static ListenToOnGoingRequestsUseCase_Factory create(
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<RequestRepository> requestRepositoryProvider, Provider<FirebaseAuth> authProvider,
      Provider<LocationService> locationServiceProvider) {
    return new ListenToOnGoingRequestsUseCase_Factory(firestoreProvider, requestRepositoryProvider, authProvider, locationServiceProvider);
  }

  /**
   * Takes the same argument order as get(): Firestore, request repository, auth, then location
   * service. Use it when all four dependencies are already at hand.
   */
  public static ListenToOnGoingRequestsUseCase newInstance(FirebaseFirestore firestore,
      RequestRepository requestRepository, FirebaseAuth auth, LocationService locationService) {
    return new ListenToOnGoingRequestsUseCase(firestore, requestRepository, auth, locationService);
  }
}
