/*
 * Registers RequestSheetViewModel with Hilt's view-model lookup. KeyModule adds the class to the
 * key set, and BindsModule binds the concrete type as a ViewModel.
 */
package com.milarix.permit_app.presenter.requests_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestSheetViewModel_HiltModules {
  private RequestSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestSheetViewModel.class)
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
     * Hilt resolves a RequestSheetViewModel request through this entry, using the class key shared
     * with KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequestSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestSheetViewModel viewModel);
  }
}
