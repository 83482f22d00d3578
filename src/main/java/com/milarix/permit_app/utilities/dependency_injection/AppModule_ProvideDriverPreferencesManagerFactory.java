/*
 * Builds a DriverPreferencesManager from an Android Context by passing the provider's current
 * Context to AppModule.INSTANCE.provideDriverPreferencesManager. The constructor and create only
 * keep the provider, and the Context is fetched again on every get call.
 */
package com.milarix.permit_app.utilities.dependency_injection;

import android.content.Context;

import com.milarix.permit_app.data.DriverPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDriverPreferencesManagerFactory implements Factory<DriverPreferencesManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDriverPreferencesManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverPreferencesManager get() {
    return provideDriverPreferencesManager(contextProvider.get());
  }

  public static AppModule_ProvideDriverPreferencesManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDriverPreferencesManagerFactory(contextProvider);
  }

  public static DriverPreferencesManager provideDriverPreferencesManager(Context context) {
    // Throws instead of returning when the module method yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDriverPreferencesManager(context));
  }
}
