/*
 * Supplies GetProfileInformationUseCase objects to Dagger from two providers, one for FirebaseAuth
 * and one for the user-data repository. get() reads both providers and hands the values to
 * newInstance. newInstance calls the constructor, so every get() call yields a new use case.
 */
package com.milarix.shared_app_lib.useCases.account_use_cases;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileInformationUseCase_Factory implements Factory<GetProfileInformationUseCase> {
  private final Provider<FirebaseAuth> authProvider;

  /**
   * The type is the concrete UserDataRepository class, not the IUserDataRepository interface that
   * some sibling factories take, so the graph must be able to supply that class itself.
   */
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public GetProfileInformationUseCase_Factory(Provider<FirebaseAuth> authProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.authProvider = authProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public GetProfileInformationUseCase get() {
    return newInstance(authProvider.get(), userDataRepositoryProvider.get());
  }

  public static GetProfileInformationUseCase_Factory create(Provider<FirebaseAuth> authProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new GetProfileInformationUseCase_Factory(authProvider, userDataRepositoryProvider);
  }

  /**
   * Argument order matches the constructor: auth first, then repository.
   */
  public static GetProfileInformationUseCase newInstance(FirebaseAuth auth,
      UserDataRepository userDataRepository) {
    return new GetProfileInformationUseCase(auth, userDataRepository);
  }
}
