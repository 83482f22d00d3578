package com.milarix.shared_app_lib.presenter.profile_information_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileInformationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class creates one shared instance on first use. The factory has no fields, so
    // every caller can share it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returns null. The constant literal means that never
    // happens here.
    return Preconditions.checkNotNullFromProvides(ProfileInformationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
