package com.milarix.shared_app_lib.presenter.splash_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashScreenViewModel_HiltModules {
  private SplashScreenViewModel_HiltModules() {
  }

  /**
   * Puts the view model's full class name into a string set. It must equal the StringKey in
   * BindsModule.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.milarix.shared_app_lib.presenter.splash_screen.SplashScreenViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under that same key.
     */
    @Binds
    @IntoMap
    @StringKey("com.milarix.shared_app_lib.presenter.splash_screen.SplashScreenViewModel")
    public abstract ViewModel binds(SplashScreenViewModel vm);
  }
}
