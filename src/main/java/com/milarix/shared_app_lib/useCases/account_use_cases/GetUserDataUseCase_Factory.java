/*
 * Supplies GetUserDataUseCase objects to Dagger from a provider for the user-data repository, seen
 * through its interface, and a provider for FirebaseAuth. get() reads both providers once per call
 * and passes the values to newInstance. newInstance calls the constructor, so each call returns a
 * new use case.
 */
package com.milarix.shared_app_lib.useCases.account_use_cases;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.shared_app_lib.domain.repositories.IUserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDataUseCase_Factory implements Factory<GetUserDataUseCase> {
  private final Provider<IUserDataRepository> userDataRepositoryProvider;

  private final Provider<FirebaseAuth> authProvider;

  public GetUserDataUseCase_Factory(Provider<IUserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseAuth> authProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.authProvider = authProvider;
  }

  @Override
  public GetUserDataUseCase get() {
    return newInstance(userDataRepositoryProvider.get(), authProvider.get());
  }

  public static GetUserDataUseCase_Factory create(
      Provider<IUserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseAuth> authProvider) {
    return new GetUserDataUseCase_Factory(userDataRepositoryProvider, authProvider);
  }

  /**
   * Here the repository comes before auth, the reverse of the profile factory. The order of create
   * and of this method must follow the constructor's parameter order.
   */
  public static GetUserDataUseCase newInstance(IUserDataRepository userDataRepository,
      FirebaseAuth auth) {
    return new GetUserDataUseCase(userDataRepository, auth);
  }
}
