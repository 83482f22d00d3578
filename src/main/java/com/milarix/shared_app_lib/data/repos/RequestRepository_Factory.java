package com.milarix.shared_app_lib.data.repos;

import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.utilities.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RequestRepository objects from two providers, one for FirebaseFirestore and one for
 * ApiService. The static create() wraps both providers in a factory, and get() resolves both
 * dependencies on each call before passing them to newInstance, which constructs a fresh
 * repository every time.
 */
public final class RequestRepository_Factory implements Factory<RequestRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RequestRepository_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<ApiService> apiServiceProvider) {
    this.firestoreProvider = firestoreProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RequestRepository get() {
    // The firestore instance is fetched first and the ApiService second, which matches the
    // constructor's parameter order.
    return newInstance(firestoreProvider.get(), apiServiceProvider.get());
  }

  public static RequestRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<ApiService> apiServiceProvider) {
    return new RequestRepository_Factory(firestoreProvider, apiServiceProvider);
  }

  public static RequestRepository newInstance(FirebaseFirestore firestore, ApiService apiService) {
    return new RequestRepository(firestore, apiService);
  }
}
