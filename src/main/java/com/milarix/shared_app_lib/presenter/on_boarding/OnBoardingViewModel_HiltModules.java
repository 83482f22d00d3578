package com.milarix.shared_app_lib.presenter.on_boarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnBoardingViewModel_HiltModules {
  private OnBoardingViewModel_HiltModules() {
  }

  /**
   * Adds the view model's full class name to a string set. It must stay identical to the StringKey
   * in BindsModule.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.milarix.shared_app_lib.presenter.on_boarding.OnBoardingViewModel";
    }
  }

  /**
   * Maps that same key to the view model as a ViewModel.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.milarix.shared_app_lib.presenter.on_boarding.OnBoardingViewModel")
    public abstract ViewModel binds(OnBoardingViewModel vm);
  }
}
