/*
 * Supplies IRequestRepository from a RepositoryModule that takes both FirebaseFirestore and
 * ApiService. create records the module and the two providers, and each get resolves Firestore and
 * then the ApiService. The static provideRequestRepository forwards them to the module and
 * null-checks the return. The Firestore type is the one
 * FirebaseModule_ProvideFirebaseFirestoreFactory supplies.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;
import com.milarix.shared_app_lib.utilities.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRequestRepositoryFactory implements Factory<IRequestRepository> {
  private final RepositoryModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideRequestRepositoryFactory(RepositoryModule module,
      Provider<FirebaseFirestore> firestoreProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IRequestRepository get() {
    // Both providers are called on each get, and this class holds no repository between calls.
    return provideRequestRepository(module, firestoreProvider.get(), apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideRequestRepositoryFactory create(RepositoryModule module,
      Provider<FirebaseFirestore> firestoreProvider, Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideRequestRepositoryFactory(module, firestoreProvider, apiServiceProvider);
  }

  public static IRequestRepository provideRequestRepository(RepositoryModule instance,
      FirebaseFirestore firestore, ApiService apiService) {
    // Throws NullPointerException if the module yields null, so consumers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestRepository(firestore, apiService));
  }
}
