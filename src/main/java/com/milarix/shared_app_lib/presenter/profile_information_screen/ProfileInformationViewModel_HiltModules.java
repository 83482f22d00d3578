package com.milarix.shared_app_lib.presenter.profile_information_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileInformationViewModel_HiltModules {
  private ProfileInformationViewModel_HiltModules() {
  }

  /**
   * Contributes the full class name to a string set. It must match the StringKey in BindsModule
   * exactly.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.milarix.shared_app_lib.presenter.profile_information_screen.ProfileInformationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model as a ViewModel under that same key.
     */
    @Binds
    @IntoMap
    @StringKey("com.milarix.shared_app_lib.presenter.profile_information_screen.ProfileInformationViewModel")
    public abstract ViewModel binds(ProfileInformationViewModel vm);
  }
}
