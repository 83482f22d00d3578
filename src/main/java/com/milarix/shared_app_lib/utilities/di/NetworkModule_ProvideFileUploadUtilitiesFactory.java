/*
 * Supplies FileUploadUtilities by passing a FirebaseStorage and a Context to a NetworkModule
 * instance. The module and both providers are captured once in create. Every get resolves the
 * storage and then the Context and calls the module method through the static helper, which
 * null-checks the result. The same two input types feed UploadImageUseCase_Factory, and both
 * results are inputs of the AccountManager factory.
 */
package com.milarix.shared_app_lib.utilities.di;

import android.content.Context;

import com.google.firebase.storage.FirebaseStorage;
import com.milarix.shared_app_lib.utilities.file_upload.FileUploadUtilities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFileUploadUtilitiesFactory implements Factory<FileUploadUtilities> {
  private final NetworkModule module;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideFileUploadUtilitiesFactory(NetworkModule module,
      Provider<FirebaseStorage> firebaseStorageProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUploadUtilities get() {
    // Java evaluates arguments left to right, so the storage is requested before the Context on
    // each call, and nothing is cached here.
    return provideFileUploadUtilities(module, firebaseStorageProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideFileUploadUtilitiesFactory create(NetworkModule module,
      Provider<FirebaseStorage> firebaseStorageProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideFileUploadUtilitiesFactory(module, firebaseStorageProvider, contextProvider);
  }

  public static FileUploadUtilities provideFileUploadUtilities(NetworkModule instance,
      FirebaseStorage firebaseStorage, Context context) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFileUploadUtilities(firebaseStorage, context));
  }
}
