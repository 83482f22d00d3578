/*
 * Supplies DrivingLicenseLoader from a UseCaseModule given FirebaseFirestore. create keeps the
 * module and the Firestore provider. Each get resolves Firestore, and the static
 * provideDrivingLicenseLoader calls the module method and null-checks its result. Its only input
 * is the Firestore type that FirebaseModule_ProvideFirebaseFirestoreFactory supplies.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.DrivingLicenseLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDrivingLicenseLoaderFactory implements Factory<DrivingLicenseLoader> {
  private final UseCaseModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public UseCaseModule_ProvideDrivingLicenseLoaderFactory(UseCaseModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public DrivingLicenseLoader get() {
    // Firestore is requested on each call, and this factory keeps no loader.
    return provideDrivingLicenseLoader(module, firestoreProvider.get());
  }

  public static UseCaseModule_ProvideDrivingLicenseLoaderFactory create(UseCaseModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new UseCaseModule_ProvideDrivingLicenseLoaderFactory(module, firestoreProvider);
  }

  public static DrivingLicenseLoader provideDrivingLicenseLoader(UseCaseModule instance,
      FirebaseFirestore firestore) {
    // A null loader from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDrivingLicenseLoader(firestore));
  }
}
