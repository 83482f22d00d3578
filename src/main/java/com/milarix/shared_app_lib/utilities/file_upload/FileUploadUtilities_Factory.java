/*
 * Builds FileUploadUtilities objects for Dagger, taking a FirebaseStorage and a Context from two
 * providers each time an instance is requested.
 */
package com.milarix.shared_app_lib.utilities.file_upload;

import android.content.Context;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadUtilities_Factory implements Factory<FileUploadUtilities> {
  private final Provider<FirebaseStorage> fileStorageProvider;

  private final Provider<Context> contextProvider;

  public FileUploadUtilities_Factory(Provider<FirebaseStorage> fileStorageProvider,
      Provider<Context> contextProvider) {
    this.fileStorageProvider = fileStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUploadUtilities get() {
    // Each call asks both providers again and constructs a new FileUploadUtilities, so nothing is
    // cached here; any sharing depends on how the providers scope their values.
    return newInstance(fileStorageProvider.get(), contextProvider.get());
  }

  public static FileUploadUtilities_Factory create(
      Provider<FirebaseStorage> fileStorageProvider, Provider<Context> contextProvider) {
    return new FileUploadUtilities_Factory(fileStorageProvider, contextProvider);
  }

  /**
   * Lets callers pass the two dependencies directly, without going through providers.
   */
  public static FileUploadUtilities newInstance(FirebaseStorage fileStorage, Context context) {
    return new FileUploadUtilities(fileStorage, context);
  }
}
