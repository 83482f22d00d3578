/*
 * Provides a ListenToOnGoingRequestsUseCase built from a FirebaseFirestore, a RequestRepository, a
 * FirebaseAuth and a LocationService. The four providers are saved when the factory is made and
 * read only inside get, which hands the values to
 * UseCaseModule.INSTANCE.provideListenToRequestsUseCase. The repository dependency is typed as the
 * concrete RequestRepository class rather than an interface.
 */
package com.milarix.permit_app.utilities.dependency_injection;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.permit_app.domain.use_cases.request_use_cases.ListenToOnGoingRequestsUseCase;
import com.milarix.shared_app_lib.data.repos.RequestRepository;
import com.milarix.shared_app_lib.data.services.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideListenToRequestsUseCaseFactory implements Factory<ListenToOnGoingRequestsUseCase> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<RequestRepository> repositoryProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<LocationService> locationServiceProvider;

  public UseCaseModule_ProvideListenToRequestsUseCaseFactory(
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<RequestRepository> repositoryProvider, Provider<FirebaseAuth> authProvider,
      Provider<LocationService> locationServiceProvider) {
    this.firestoreProvider = firestoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.authProvider = authProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public ListenToOnGoingRequestsUseCase get() {
    // Each get asks all four providers again, in parameter order, so the use case receives
    // whatever instances they yield at that moment.
    return provideListenToRequestsUseCase(firestoreProvider.get(), repositoryProvider.get(), authProvider.get(), locationServiceProvider.get());
  }

  public static UseCaseModule_ProvideListenToRequestsUseCaseFactory create(
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<RequestRepository> repositoryProvider, Provider<FirebaseAuth> authProvider,
      Provider<LocationService> locationServiceProvider) {
    return new UseCaseModule_ProvideListenToRequestsUseCaseFactory(firestoreProvider, repositoryProvider, authProvider, locationServiceProvider);
  }

  public static ListenToOnGoingRequestsUseCase provideListenToRequestsUseCase(
      FirebaseFirestore firestore, RequestRepository repository, FirebaseAuth auth,
      LocationService locationService) {
    // Null from the module method is turned into an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideListenToRequestsUseCase(firestore, repository, auth, locationService));
  }
}
