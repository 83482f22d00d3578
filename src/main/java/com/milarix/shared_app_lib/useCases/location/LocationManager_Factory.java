/*
 * Supplies LocationManager objects to Dagger from one ILocationService provider. get() reads the
 * provider and builds a new LocationManager through newInstance.
 */
package com.milarix.shared_app_lib.useCases.location;

import com.milarix.shared_app_lib.domain.repositories.ILocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<ILocationService> locationServiceProvider;

  public LocationManager_Factory(Provider<ILocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationManager get() {
    return newInstance(locationServiceProvider.get());
  }

  public static LocationManager_Factory create(
      Provider<ILocationService> locationServiceProvider) {
    return new LocationManager_Factory(locationServiceProvider);
  }

  /**
   * Takes the service interface, so the graph's binding for ILocationService decides which
   * implementation the manager uses.
   */
  public static LocationManager newInstance(ILocationService locationService) {
    return new LocationManager(locationService);
  }
}
