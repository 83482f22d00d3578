/*
 * Supplies GetOnlineDriversUseCase objects to Dagger from a Firestore provider and a user data
 * repository provider. The providers are kept in final fields. get reads both, Firestore first,
 * and passes them to newInstance, which runs the use case constructor.
 */
package com.milarix.shared_app_lib.useCases.request_manager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnlineDriversUseCase_Factory implements Factory<GetOnlineDriversUseCase> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public GetOnlineDriversUseCase_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.firestoreProvider = firestoreProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public GetOnlineDriversUseCase get() {
    // A new use case is built on every call, and no instance is cached here.
    return newInstance(firestoreProvider.get(), userDataRepositoryProvider.get());
  }

  public static GetOnlineDriversUseCase_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new GetOnlineDriversUseCase_Factory(firestoreProvider, userDataRepositoryProvider);
  }

  /**
   * Argument order follows the use case constructor: Firestore, then the repository.
   */
  public static GetOnlineDriversUseCase newInstance(FirebaseFirestore firestore,
      UserDataRepository userDataRepository) {
    return new GetOnlineDriversUseCase(firestore, userDataRepository);
  }
}
