/*
 * Creates DriverRepository objects for Dagger from a FirebaseFirestore that a Provider supplies.
 * Each get() call asks the stored provider for an instance and passes it to newInstance, which
 * always constructs a new repository.
 */
package com.milarix.shared_app_lib.data.repos;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverRepository_Factory implements Factory<DriverRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public DriverRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public DriverRepository get() {
    return newInstance(firestoreProvider.get());
  }

  public static DriverRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new DriverRepository_Factory(firestoreProvider);
  }

  /**
   * Lets callers that already hold a FirebaseFirestore build a repository without a provider.
   */
  public static DriverRepository newInstance(FirebaseFirestore firestore) {
    return new DriverRepository(firestore);
  }
}
