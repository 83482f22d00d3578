/*
 * Assembles CreateAccountUseCase objects from four dependencies, a UserDataRepository,
 * FirebaseAuth, FirebaseFirestore and FileUploadUtilities, each held behind its own Provider.
 * Building the factory only stores the providers, and nothing is resolved until get() runs, which
 * queries all four and forwards them to newInstance. Callers that already hold the four objects
 * can call newInstance directly and skip the providers altogether.
 */
package com.milarix.permit_app.domain.use_cases.account_use_cases;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;
import com.milarix.shared_app_lib.utilities.file_upload.FileUploadUtilities;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountUseCase_Factory implements Factory<CreateAccountUseCase> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FileUploadUtilities> fileUploadUtilitiesProvider;

  public CreateAccountUseCase_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseAuth> authProvider, Provider<FirebaseFirestore> firestoreProvider,
      Provider<FileUploadUtilities> fileUploadUtilitiesProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.authProvider = authProvider;
    this.firestoreProvider = firestoreProvider;
    this.fileUploadUtilitiesProvider = fileUploadUtilitiesProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    // The four providers are queried left to right in the order repository, auth, Firestore,
    // upload utilities, which matches the constructor's parameter order, and an exception from any
    // provider ends the call before the use case is built.
    return newInstance(userDataRepositoryProvider.get(), authProvider.get(), firestoreProvider.get(), fileUploadUtilitiesProvider.get());
  }

  public static CreateAccountUseCase_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseAuth> authProvider, Provider<FirebaseFirestore> firestoreProvider,
      Provider<FileUploadUtilities> fileUploadUtilitiesProvider) {
    return new CreateAccountUseCase_Factory(userDataRepositoryProvider, authProvider, firestoreProvider, fileUploadUtilitiesProvider);
  }

  public static CreateAccountUseCase newInstance(UserDataRepository userDataRepository,
      FirebaseAuth auth, FirebaseFirestore firestore, FileUploadUtilities fileUploadUtilities) {
    return new CreateAccountUseCase(userDataRepository, auth, firestore, fileUploadUtilities);
  }
}
