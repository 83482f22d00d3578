/*
 * Supplies GetDriversByDrivingLicenseCategoryUseCase objects to Dagger from one provider of the
 * user-data repository, typed as the IUserDataRepository interface. get() reads the provider and
 * passes the result to newInstance. newInstance calls the constructor, so a new use case is built
 * on every call.
 */
package com.milarix.shared_app_lib.useCases.drivers_data;

import com.milarix.shared_app_lib.domain.repositories.IUserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDriversByDrivingLicenseCategoryUseCase_Factory implements Factory<GetDriversByDrivingLicenseCategoryUseCase> {
  private final Provider<IUserDataRepository> userDataRepositoryProvider;

  public GetDriversByDrivingLicenseCategoryUseCase_Factory(
      Provider<IUserDataRepository> userDataRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public GetDriversByDrivingLicenseCategoryUseCase get() {
    // Because the dependency is the interface, whatever implementation the graph binds to
    // IUserDataRepository is what this use case receives.
    return newInstance(userDataRepositoryProvider.get());
  }

  public static GetDriversByDrivingLicenseCategoryUseCase_Factory create(
      Provider<IUserDataRepository> userDataRepositoryProvider) {
    return new GetDriversByDrivingLicenseCategoryUseCase_Factory(userDataRepositoryProvider);
  }

  public static GetDriversByDrivingLicenseCategoryUseCase newInstance(
      IUserDataRepository userDataRepository) {
    return new GetDriversByDrivingLicenseCategoryUseCase(userDataRepository);
  }
}
