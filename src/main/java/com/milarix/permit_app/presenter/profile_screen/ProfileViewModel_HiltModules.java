package com.milarix.permit_app.presenter.profile_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey below, which is the full class name. Renaming or moving
      // ProfileViewModel means updating both strings together.
      return "com.milarix.permit_app.presenter.profile_screen.ProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.milarix.permit_app.presenter.profile_screen.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel viewModel);
  }
}
