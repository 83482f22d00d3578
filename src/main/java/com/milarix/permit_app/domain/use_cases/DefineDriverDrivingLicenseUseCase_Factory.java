/*
 * Supplies DefineDriverDrivingLicenseUseCase objects to Dagger by pulling an IAccountRepository
 * from its stored Provider on each get() call and passing it to newInstance, which invokes the
 * constructor.
 */
package com.milarix.permit_app.domain.use_cases;

import com.milarix.permit_app.domain.repositories.IAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefineDriverDrivingLicenseUseCase_Factory implements Factory<DefineDriverDrivingLicenseUseCase> {
  private final Provider<IAccountRepository> repositoryProvider;

  public DefineDriverDrivingLicenseUseCase_Factory(
      Provider<IAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefineDriverDrivingLicenseUseCase get() {
    // The provider is queried anew on every call, so each get() yields a separate use case object,
    // and no instance is kept in this class.
    return newInstance(repositoryProvider.get());
  }

  public static DefineDriverDrivingLicenseUseCase_Factory create(
      Provider<IAccountRepository> repositoryProvider) {
    return new DefineDriverDrivingLicenseUseCase_Factory(repositoryProvider);
  }

  public static DefineDriverDrivingLicenseUseCase newInstance(IAccountRepository repository) {
    return new DefineDriverDrivingLicenseUseCase(repository);
  }
}
