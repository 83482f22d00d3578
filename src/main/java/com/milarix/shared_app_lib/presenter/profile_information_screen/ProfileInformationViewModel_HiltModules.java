package com.milarix.shared_app_lib.presenter.profile_information_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileInformationViewModel_HiltModules {
  private ProfileInformationViewModel_HiltModules() {
  }

  /**
   * Marks the view model's class as a Hilt view model. It must stay the same class key as in
   * BindsModule.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileInformationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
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
    @LazyClassKey(ProfileInformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileInformationViewModel vm);
  }
}
