/*
 * Registers RequestDetailsViewModel with Hilt's view-model lookup. KeyModule adds the class to the
 * key set, and BindsModule binds the concrete type as a ViewModel under the same key.
 */
package com.milarix.permit_app.presenter.request_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestDetailsViewModel_HiltModules {
  private RequestDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key this entry adds to the key set is used for lookup; the returned value itself
      // takes part in no decision in this code.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestDetailsViewModel viewModel);
  }
}
