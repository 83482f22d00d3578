package com.milarix.permit_app.presenter.requests_sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The class holds no state, so all callers share one instance, created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null key reach the set.
    return Preconditions.checkNotNullFromProvides(RequestSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
