package com.milarix.permit_app.presenter.edit_account.steps_screens.driving_license_types_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DrivingLicenseTypeViewModel_HiltModules {
  private DrivingLicenseTypeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds below exactly, including the full package path; if they
      // differ, the key set names a class the ViewModel map has no entry for.
      return "com.milarix.permit_app.presenter.edit_account.steps_screens.driving_license_types_screen.DrivingLicenseTypeViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.milarix.permit_app.presenter.edit_account.steps_screens.driving_license_types_screen.DrivingLicenseTypeViewModel")
    public abstract ViewModel binds(DrivingLicenseTypeViewModel vm);
  }
}
