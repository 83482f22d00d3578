/*
 * Supplies FirebaseStorage to the dependency graph by asking the held FirebaseModule for it on
 * each get() call, through the static provideFirebaseStorage, which callers can also use with a
 * module of their own.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseStorage from the FirebaseModule instance held in the field.
 */
public final class FirebaseModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseStorageFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return provideFirebaseStorage(module);
  }

  public static FirebaseModule_ProvideFirebaseStorageFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseStorageFactory(module);
  }

  public static FirebaseStorage provideFirebaseStorage(FirebaseModule instance) {
    // The check throws instead of handing a null result from the module into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseStorage());
  }
}
