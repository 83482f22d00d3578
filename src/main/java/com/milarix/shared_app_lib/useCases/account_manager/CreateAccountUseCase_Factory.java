/*
 * Builds CreateAccountUseCase objects for Dagger from four providers: Firestore, Firebase Auth,
 * file-upload utilities and the user data repository. get() resolves each provider and passes the
 * results to newInstance, which calls the use case constructor. create() wraps the four providers
 * in a new factory. Nothing is cached here, so each get() returns a separate use case.
 */
package com.milarix.shared_app_lib.useCases.account_manager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;
import com.milarix.shared_app_lib.utilities.file_upload.FileUploadUtilities;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountUseCase_Factory implements Factory<CreateAccountUseCase> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FileUploadUtilities> fileUploadUtilitiesProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public CreateAccountUseCase_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<FileUploadUtilities> fileUploadUtilitiesProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.firestoreProvider = firestoreProvider;
    this.authProvider = authProvider;
    this.fileUploadUtilitiesProvider = fileUploadUtilitiesProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // Firestore, Auth, uploads, then repository. Any provider that does work on first access runs
    // in that sequence.
    return newInstance(firestoreProvider.get(), authProvider.get(), fileUploadUtilitiesProvider.get(), userDataRepositoryProvider.get());
  }

  public static CreateAccountUseCase_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<FileUploadUtilities> fileUploadUtilitiesProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new CreateAccountUseCase_Factory(firestoreProvider, authProvider, fileUploadUtilitiesProvider, userDataRepositoryProvider);
  }

  /**
   * Mirrors the use case constructor's parameter order, so a change to that constructor needs
   * matching changes here and in get().
   */
  public static CreateAccountUseCase newInstance(FirebaseFirestore firestore, FirebaseAuth auth,
      FileUploadUtilities fileUploadUtilities, UserDataRepository userDataRepository) {
    return new CreateAccountUseCase(firestore, auth, fileUploadUtilities, userDataRepository);
  }
}
