/*
 * Creates SignOutUseCase objects that receive both an IAccountRepository and a
 * DriverPreferencesManager, the same pair of dependencies that GetDriverAccountUseCase takes. Each
 * get() fetches both from their providers and passes them, repository first, into newInstance,
 * which invokes the constructor. Building the factory only stores the two providers.
 */
package com.milarix.permit_app.domain.use_cases;

import com.milarix.permit_app.data.DriverPreferencesManager;
import com.milarix.permit_app.domain.repositories.IAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  private final Provider<IAccountRepository> repositoryProvider;

  private final Provider<DriverPreferencesManager> driverPreferencesManagerProvider;

  public SignOutUseCase_Factory(Provider<IAccountRepository> repositoryProvider,
      Provider<DriverPreferencesManager> driverPreferencesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.driverPreferencesManagerProvider = driverPreferencesManagerProvider;
  }

  @Override
  public SignOutUseCase get() {
    return newInstance(repositoryProvider.get(), driverPreferencesManagerProvider.get());
  }

  public static SignOutUseCase_Factory create(Provider<IAccountRepository> repositoryProvider,
      Provider<DriverPreferencesManager> driverPreferencesManagerProvider) {
    return new SignOutUseCase_Factory(repositoryProvider, driverPreferencesManagerProvider);
  }

  /**
   * Builds the use case without any providers and keeps the parameter order of repository first,
   * then preferences manager, which is the order the constructor expects and the order get() uses.
   */
  public static SignOutUseCase newInstance(IAccountRepository repository,
      DriverPreferencesManager driverPreferencesManager) {
    return new SignOutUseCase(repository, driverPreferencesManager);
  }
}
