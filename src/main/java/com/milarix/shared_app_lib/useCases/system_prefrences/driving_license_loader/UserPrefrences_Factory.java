/*
 * Supplies UserPrefrences objects to Dagger from an Android Context provider. Each get reads the
 * context and passes it to newInstance, which calls the constructor.
 */
package com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrefrences_Factory implements Factory<UserPrefrences> {
  private final Provider<Context> contextProvider;

  public UserPrefrences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefrences get() {
    // Every call builds a new UserPrefrences around whatever context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static UserPrefrences_Factory create(Provider<Context> contextProvider) {
    return new UserPrefrences_Factory(contextProvider);
  }

  public static UserPrefrences newInstance(Context context) {
    return new UserPrefrences(context);
  }
}
