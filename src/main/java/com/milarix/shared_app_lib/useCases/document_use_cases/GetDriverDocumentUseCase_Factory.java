/*
 * Supplies GetDriverDocumentUseCase objects to Dagger from a provider for the concrete
 * UserDataRepository class and a provider for FirebaseAuth. get() reads both providers and passes
 * the values to newInstance. newInstance calls the constructor, so every call returns a new use
 * case.
 */
package com.milarix.shared_app_lib.useCases.document_use_cases;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDriverDocumentUseCase_Factory implements Factory<GetDriverDocumentUseCase> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<FirebaseAuth> authProvider;

  public GetDriverDocumentUseCase_Factory(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseAuth> authProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.authProvider = authProvider;
  }

  @Override
  public GetDriverDocumentUseCase get() {
    return newInstance(userDataRepositoryProvider.get(), authProvider.get());
  }

  public static GetDriverDocumentUseCase_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseAuth> authProvider) {
    return new GetDriverDocumentUseCase_Factory(userDataRepositoryProvider, authProvider);
  }

  /**
   * Parameter order is repository, then auth, matching the constructor. The repository type is the
   * concrete class rather than the IUserDataRepository interface.
   */
  public static GetDriverDocumentUseCase newInstance(UserDataRepository userDataRepository,
      FirebaseAuth auth) {
    return new GetDriverDocumentUseCase(userDataRepository, auth);
  }
}
