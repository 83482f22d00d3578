/*
 * Supplies an ILocationService built from an Android Context through LocationModule.INSTANCE.
 * create keeps only the Context provider, and get resolves the Context and hands it to the static
 * provideLocationService. Its result is the input type of the LocationManager factory.
 */
package com.milarix.shared_app_lib.utilities.di;

import android.content.Context;

import com.milarix.shared_app_lib.domain.repositories.ILocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationServiceFactory implements Factory<ILocationService> {
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocationService get() {
    // The Context provider is asked again on each call, and this factory caches nothing.
    return provideLocationService(contextProvider.get());
  }

  public static LocationModule_ProvideLocationServiceFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationServiceFactory(contextProvider);
  }

  public static ILocationService provideLocationService(Context context) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationService(context));
  }
}
