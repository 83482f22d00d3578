/*
 * Builds DrivingLicenseTypeViewModel instances from a single driving-license loader. The loader is
 * held as a provider and is resolved only when get() runs, then passed to newInstance.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.driving_license_types_screen;

import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.DrivingLicenseLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingLicenseTypeViewModel_Factory implements Factory<DrivingLicenseTypeViewModel> {
  private final Provider<DrivingLicenseLoader> drivingLicenseLoaderProvider;

  public DrivingLicenseTypeViewModel_Factory(
      Provider<DrivingLicenseLoader> drivingLicenseLoaderProvider) {
    this.drivingLicenseLoaderProvider = drivingLicenseLoaderProvider;
  }

  @Override
  public DrivingLicenseTypeViewModel get() {
    // Each call resolves the loader provider once and wraps the result in a new
    // DrivingLicenseTypeViewModel.
    return newInstance(drivingLicenseLoaderProvider.get());
  }

  public static DrivingLicenseTypeViewModel_Factory create(
      Provider<DrivingLicenseLoader> drivingLicenseLoaderProvider) {
    return new DrivingLicenseTypeViewModel_Factory(drivingLicenseLoaderProvider);
  }

  /**
   * Accepts a ready loader, so callers can create the view model without going through a provider.
   */
  public static DrivingLicenseTypeViewModel newInstance(
      DrivingLicenseLoader drivingLicenseLoader) {
    return new DrivingLicenseTypeViewModel(drivingLicenseLoader);
  }
}
