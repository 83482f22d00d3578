/*
 * Assembles a CreateAccountUseCase from four dependencies: a FirebaseFirestore, a
 * UserDataRepository, a FirebaseAuth and a FileUploadUtilities. Each comes from its own provider,
 * which the constructor or create stores and get reads. After that, all four go to
 * UseCaseModule.INSTANCE.provideCreateAccountUseCase. The static provide method performs that same
 * final step for callers holding the objects directly.
 */
package com.milarix.permit_app.utilities.dependency_injection;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.permit_app.domain.use_cases.account_use_cases.CreateAccountUseCase;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;
import com.milarix.shared_app_lib.utilities.file_upload.FileUploadUtilities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCreateAccountUseCaseFactory implements Factory<CreateAccountUseCase> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FileUploadUtilities> fileUploadUtilitiesProvider;

  public UseCaseModule_ProvideCreateAccountUseCaseFactory(
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<UserDataRepository> userDataRepositoryProvider, Provider<FirebaseAuth> authProvider,
      Provider<FileUploadUtilities> fileUploadUtilitiesProvider) {
    this.firestoreProvider = firestoreProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.authProvider = authProvider;
    this.fileUploadUtilitiesProvider = fileUploadUtilitiesProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    // Providers are read left to right in parameter order. Because they are queried on each call,
    // a provider that yields new objects gives each use case its own instances.
    return provideCreateAccountUseCase(firestoreProvider.get(), userDataRepositoryProvider.get(), authProvider.get(), fileUploadUtilitiesProvider.get());
  }

  public static UseCaseModule_ProvideCreateAccountUseCaseFactory create(
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<UserDataRepository> userDataRepositoryProvider, Provider<FirebaseAuth> authProvider,
      Provider<FileUploadUtilities> fileUploadUtilitiesProvider) {
    return new UseCaseModule_ProvideCreateAccountUseCaseFactory(firestoreProvider, userDataRepositoryProvider, authProvider, fileUploadUtilitiesProvider);
  }

  public static CreateAccountUseCase provideCreateAccountUseCase(FirebaseFirestore firestore,
      UserDataRepository userDataRepository, FirebaseAuth auth,
      FileUploadUtilities fileUploadUtilities) {
    // Rejects a null use case from the module with an exception.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCreateAccountUseCase(firestore, userDataRepository, auth, fileUploadUtilities));
  }
}
