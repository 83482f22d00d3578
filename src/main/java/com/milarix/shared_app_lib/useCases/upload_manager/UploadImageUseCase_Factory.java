/*
 * Builds UploadImageUseCase objects from a FirebaseStorage and a Context for the dependency
 * injection graph. The graph calls create once with the two providers and then calls get for each
 * instance. newInstance holds the construction, so it can also be called directly with values that
 * are already resolved.
 */
package com.milarix.shared_app_lib.useCases.upload_manager;

import android.content.Context;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageUseCase_Factory implements Factory<UploadImageUseCase> {
  private final Provider<FirebaseStorage> storageProvider;

  private final Provider<Context> contextProvider;

  public UploadImageUseCase_Factory(Provider<FirebaseStorage> storageProvider,
      Provider<Context> contextProvider) {
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadImageUseCase get() {
    // Both providers are asked on every call, and newInstance uses new, so each get returns a
    // fresh UploadImageUseCase object.
    return newInstance(storageProvider.get(), contextProvider.get());
  }

  public static UploadImageUseCase_Factory create(Provider<FirebaseStorage> storageProvider,
      Provider<Context> contextProvider) {
    return new UploadImageUseCase_Factory(storageProvider, contextProvider);
  }

  public static UploadImageUseCase newInstance(FirebaseStorage storage, Context context) {
    return new UploadImageUseCase(storage, context);
  }
}
