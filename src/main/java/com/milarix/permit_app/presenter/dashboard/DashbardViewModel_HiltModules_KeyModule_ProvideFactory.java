package com.milarix.permit_app.presenter.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashbardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashbardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single stateless instance, built when InstanceHolder first loads and shared by every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(DashbardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashbardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashbardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
