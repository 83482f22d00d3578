/*
 * Exposes EditAccountViewModel to Hilt's view-model lookup, using one module for the key set and
 * one for the binding. Both modules use the same lazy class key.
 */
package com.milarix.permit_app.presenter.edit_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditAccountViewModel_HiltModules {
  private EditAccountViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Records EditAccountViewModel's key in the key set; the boolean value itself is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditAccountViewModel.class)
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
     * Binds EditAccountViewModel as a ViewModel; its key must match the key-set entry for the
     * lookup to find it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditAccountViewModel vm);
  }
}
