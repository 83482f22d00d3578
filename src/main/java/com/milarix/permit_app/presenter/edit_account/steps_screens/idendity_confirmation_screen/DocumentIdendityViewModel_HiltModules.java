package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Pairs a key set entry with a view model map entry. Both use the same full class name as the key.
 */
public final class DocumentIdendityViewModel_HiltModules {
  private DocumentIdendityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey on BindsModule.binds. If they differ, the key
      // set and the view model map no longer match.
      return "com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen.DocumentIdendityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen.DocumentIdendityViewModel")
    public abstract ViewModel binds(DocumentIdendityViewModel viewModel);
  }
}
