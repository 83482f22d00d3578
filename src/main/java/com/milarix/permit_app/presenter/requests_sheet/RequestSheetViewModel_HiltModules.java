package com.milarix.permit_app.presenter.requests_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RequestSheetViewModel_HiltModules {
  private RequestSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey on binds below. Renaming or moving
      // RequestSheetViewModel means changing both strings.
      return "com.milarix.permit_app.presenter.requests_sheet.RequestSheetViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.milarix.permit_app.presenter.requests_sheet.RequestSheetViewModel")
    public abstract ViewModel binds(RequestSheetViewModel viewModel);
  }
}
