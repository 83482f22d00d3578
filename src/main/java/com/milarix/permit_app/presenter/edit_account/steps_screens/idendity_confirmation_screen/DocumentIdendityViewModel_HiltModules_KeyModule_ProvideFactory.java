package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentIdendityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentIdendityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The class holds no state, so one instance is shared. The holder class creates it only on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(DocumentIdendityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocumentIdendityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentIdendityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
