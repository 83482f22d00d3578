/*
 * Supplies the FirebaseFirestore instance from a FirebaseModule to the injection graph. create
 * wraps the module once, and each get passes it to provideFirebaseFirestore, which calls the
 * module's method and checks the result.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseFirestoreFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFirestore(module);
  }

  public static FirebaseModule_ProvideFirebaseFirestoreFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseFirestoreFactory(module);
  }

  public static FirebaseFirestore provideFirebaseFirestore(FirebaseModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get never receive a null Firestore.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseFirestore());
  }
}
