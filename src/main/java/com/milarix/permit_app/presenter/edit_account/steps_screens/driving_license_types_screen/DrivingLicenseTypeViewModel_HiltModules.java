/*
 * Registers DrivingLicenseTypeViewModel with Hilt's view-model lookup through paired map
 * contributions. Both are keyed lazily by the view-model class, so the class is named here without
 * being referenced as a class literal at lookup time.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.driving_license_types_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DrivingLicenseTypeViewModel_HiltModules {
  private DrivingLicenseTypeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under DrivingLicenseTypeViewModel's key to the key set used for lookup.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DrivingLicenseTypeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Supplies the injected DrivingLicenseTypeViewModel as a ViewModel entry under the same key as
     * the key set.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DrivingLicenseTypeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DrivingLicenseTypeViewModel vm);
  }
}
