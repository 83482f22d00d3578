package com.milarix.permit_app.presenter.edit_account.steps_screens.driving_license_types_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrivingLicenseTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrivingLicenseTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single stateless instance, built when InstanceHolder first loads and shared by every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if KeyModule.provide() ever returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(DrivingLicenseTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DrivingLicenseTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivingLicenseTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
