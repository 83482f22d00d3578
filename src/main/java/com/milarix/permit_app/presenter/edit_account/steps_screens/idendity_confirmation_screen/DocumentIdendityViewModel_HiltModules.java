/*
 * Registers DocumentIdendityViewModel with Hilt's view-model lookup through two modules keyed by
 * the same class. KeyModule adds the class to the set of known view-model keys, and BindsModule
 * maps that key to the concrete class typed as ViewModel.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentIdendityViewModel_HiltModules {
  private DocumentIdendityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentIdendityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentIdendityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentIdendityViewModel viewModel);
  }
}
