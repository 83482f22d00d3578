/*
 * Builds GetDriverAccountUseCase objects for Dagger from two providers, one for an
 * IAccountRepository and one for a DriverPreferencesManager, and both are fetched afresh on every
 * get() and handed to newInstance. The static create method and the public constructor are two
 * equivalent ways to obtain the factory. newInstance serves callers that already hold both
 * dependencies and want to skip the providers.
 */
package com.milarix.permit_app.domain.use_cases;

import com.milarix.permit_app.data.DriverPreferencesManager;
import com.milarix.permit_app.domain.repositories.IAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDriverAccountUseCase_Factory implements Factory<GetDriverAccountUseCase> {
  private final Provider<IAccountRepository> iAccountRepositoryProvider;

  private final Provider<DriverPreferencesManager> driverPreferencesManagerProvider;

  public GetDriverAccountUseCase_Factory(
      Provider<IAccountRepository> iAccountRepositoryProvider,
      Provider<DriverPreferencesManager> driverPreferencesManagerProvider) {
    this.iAccountRepositoryProvider = iAccountRepositoryProvider;
    this.driverPreferencesManagerProvider = driverPreferencesManagerProvider;
  }

  @Override
  public GetDriverAccountUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // preferences provider, in the same order as the constructor's parameters, and an exception
    // from either one propagates before any use case exists.
    return newInstance(iAccountRepositoryProvider.get(), driverPreferencesManagerProvider.get());
  }

  public static GetDriverAccountUseCase_Factory create(
      Provider<IAccountRepository> iAccountRepositoryProvider,
      Provider<DriverPreferencesManager> driverPreferencesManagerProvider) {
    return new GetDriverAccountUseCase_Factory(iAccountRepositoryProvider, driverPreferencesManagerProvider);
  }

  public static GetDriverAccountUseCase newInstance(IAccountRepository iAccountRepository,
      DriverPreferencesManager driverPreferencesManager) {
    return new GetDriverAccountUseCase(iAccountRepository, driverPreferencesManager);
  }
}
