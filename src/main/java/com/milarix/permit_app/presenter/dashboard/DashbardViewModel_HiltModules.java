/*
 * Makes DashbardViewModel findable by Hilt's view-model lookup through a key-set entry and a
 * binding entry. Both entries use the same lazy class key.
 */
package com.milarix.permit_app.presenter.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DashbardViewModel_HiltModules {
  private DashbardViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true to the key set under DashbardViewModel's key, which tells the lookup that a
     * binding exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DashbardViewModel.class)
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
     * Binds the injected DashbardViewModel as a ViewModel under the key that matches the key set.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DashbardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DashbardViewModel vm);
  }
}
