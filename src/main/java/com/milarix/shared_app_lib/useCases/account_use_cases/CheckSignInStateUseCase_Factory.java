/*
 * Supplies CheckSignInStateUseCase objects to Dagger's object graph using three providers: a
 * FirebaseAuth client, a user-data repository seen through its IUserDataRepository interface, and
 * a UserPrefrences object. The providers are stored when the factory is built. Each get() call
 * asks all three for a value and passes them to newInstance, which calls the use case constructor.
 */
package com.milarix.shared_app_lib.useCases.account_use_cases;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.shared_app_lib.domain.repositories.IUserDataRepository;
import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.UserPrefrences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSignInStateUseCase_Factory implements Factory<CheckSignInStateUseCase> {
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<IUserDataRepository> userDataRepoProvider;

  private final Provider<UserPrefrences> userPrefrencesProvider;

  public CheckSignInStateUseCase_Factory(Provider<FirebaseAuth> authProvider,
      Provider<IUserDataRepository> userDataRepoProvider,
      Provider<UserPrefrences> userPrefrencesProvider) {
    this.authProvider = authProvider;
    this.userDataRepoProvider = userDataRepoProvider;
    this.userPrefrencesProvider = userPrefrencesProvider;
  }

  @Override
  public CheckSignInStateUseCase get() {
    // Nothing is cached here, so each get() builds a distinct use case, even when the providers
    // hand back shared dependencies.
    return newInstance(authProvider.get(), userDataRepoProvider.get(), userPrefrencesProvider.get());
  }

  public static CheckSignInStateUseCase_Factory create(Provider<FirebaseAuth> authProvider,
      Provider<IUserDataRepository> userDataRepoProvider,
      Provider<UserPrefrences> userPrefrencesProvider) {
    return new CheckSignInStateUseCase_Factory(authProvider, userDataRepoProvider, userPrefrencesProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the use case without
   * providers; get() goes through it too.
   */
  public static CheckSignInStateUseCase newInstance(FirebaseAuth auth,
      IUserDataRepository userDataRepo, UserPrefrences userPrefrences) {
    return new CheckSignInStateUseCase(auth, userDataRepo, userPrefrences);
  }
}
