package com.milarix.permit_app.presenter.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashbardViewModel_HiltModules {
  private DashbardViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds below exactly, or the key set names a class the
      // ViewModel map has no entry for.
      return "com.milarix.permit_app.presenter.dashboard.DashbardViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.milarix.permit_app.presenter.dashboard.DashbardViewModel")
    public abstract ViewModel binds(DashbardViewModel vm);
  }
}
