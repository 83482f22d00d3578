/*
 * Supplies AccountManager by feeding six dependencies to a UseCaseModule: FirebaseAuth,
 * UserDataRepository, UserDataPreferencesManager, UploadImageUseCase, FileUploadUtilities and
 * FirebaseFirestore. That is more providers than any other factory here. create captures the
 * module and the six providers, and each get resolves them and hands them to the static
 * provideAccountManager, which calls the module and null-checks the result. Two of the inputs are
 * types produced elsewhere in this package group, and both start from FirebaseStorage and a
 * Context.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.data.UserDataPreferencesManager;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;
import com.milarix.shared_app_lib.useCases.account_manager.AccountManager;
import com.milarix.shared_app_lib.useCases.upload_manager.UploadImageUseCase;
import com.milarix.shared_app_lib.utilities.file_upload.FileUploadUtilities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final UseCaseModule module;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<UserDataPreferencesManager> userDataPreferencesManagerProvider;

  /**
   * This type is produced by UploadImageUseCase_Factory from FirebaseStorage and a Context.
   */
  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  /**
   * This type is produced by NetworkModule_ProvideFileUploadUtilitiesFactory from the same two
   * inputs as the upload use case.
   */
  private final Provider<FileUploadUtilities> fileUploadUtilitiesProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public UseCaseModule_ProvideAccountManagerFactory(UseCaseModule module,
      Provider<FirebaseAuth> authProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserDataPreferencesManager> userDataPreferencesManagerProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<FileUploadUtilities> fileUploadUtilitiesProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.userDataPreferencesManagerProvider = userDataPreferencesManagerProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.fileUploadUtilitiesProvider = fileUploadUtilitiesProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public AccountManager get() {
    // The arguments resolve left to right in parameter order. For example, if the fourth provider
    // (uploadImageUseCaseProvider) throws, auth, the repository and the preferences have already
    // been obtained, and the file utilities and Firestore are never asked.
    return provideAccountManager(module, authProvider.get(), userDataRepositoryProvider.get(), userDataPreferencesManagerProvider.get(), uploadImageUseCaseProvider.get(), fileUploadUtilitiesProvider.get(), firestoreProvider.get());
  }

  public static UseCaseModule_ProvideAccountManagerFactory create(UseCaseModule module,
      Provider<FirebaseAuth> authProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserDataPreferencesManager> userDataPreferencesManagerProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<FileUploadUtilities> fileUploadUtilitiesProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new UseCaseModule_ProvideAccountManagerFactory(module, authProvider, userDataRepositoryProvider, userDataPreferencesManagerProvider, uploadImageUseCaseProvider, fileUploadUtilitiesProvider, firestoreProvider);
  }

  public static AccountManager provideAccountManager(UseCaseModule instance, FirebaseAuth auth,
      UserDataRepository repository, UserDataPreferencesManager preferencesManager,
      UploadImageUseCase uploadImageUseCase, FileUploadUtilities fileUploadUtilities,
      FirebaseFirestore firestore) {
    // A null AccountManager from the module throws a NullPointerException here rather than
    // reaching callers of get.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(auth, repository, preferencesManager, uploadImageUseCase, fileUploadUtilities, firestore));
  }
}
