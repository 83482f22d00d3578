/*
 * Supplies DrivingLicenseLoader objects to Dagger from a single Firestore provider. Each get call
 * reads it and passes the handle to newInstance, which runs the loader constructor.
 */
package com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingLicenseLoader_Factory implements Factory<DrivingLicenseLoader> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public DrivingLicenseLoader_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public DrivingLicenseLoader get() {
    // A new loader is built per call, and only the Firestore handle may be shared, depending on
    // the provider.
    return newInstance(firestoreProvider.get());
  }

  public static DrivingLicenseLoader_Factory create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new DrivingLicenseLoader_Factory(firestoreProvider);
  }

  public static DrivingLicenseLoader newInstance(FirebaseFirestore firestore) {
    return new DrivingLicenseLoader(firestore);
  }
}
