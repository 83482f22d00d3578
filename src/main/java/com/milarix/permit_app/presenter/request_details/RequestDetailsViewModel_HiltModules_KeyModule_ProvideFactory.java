package com.milarix.permit_app.presenter.request_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The class is stateless, so a single instance, created on first use, is shared by all
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key is null instead of letting null into the set.
    return Preconditions.checkNotNullFromProvides(RequestDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
