/*
 * Supplies LocationManager by handing an ILocationService from its provider to LocationModule's
 * provideLocationManager. No module object is stored, because the static provideLocationManager
 * goes through LocationModule.INSTANCE, so create needs only the service provider. The service
 * type is the one LocationModule_ProvideLocationServiceFactory builds from a Context.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.milarix.shared_app_lib.domain.repositories.ILocationService;
import com.milarix.shared_app_lib.useCases.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<ILocationService> locationServiceProvider;

  public LocationModule_ProvideLocationManagerFactory(
      Provider<ILocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationManager get() {
    // The service is resolved first, and the module method is called again on every get.
    return provideLocationManager(locationServiceProvider.get());
  }

  public static LocationModule_ProvideLocationManagerFactory create(
      Provider<ILocationService> locationServiceProvider) {
    return new LocationModule_ProvideLocationManagerFactory(locationServiceProvider);
  }

  public static LocationManager provideLocationManager(ILocationService locationService) {
    // A null return from the module method ends in a NullPointerException here rather than in a
    // null LocationManager.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationManager(locationService));
  }
}
