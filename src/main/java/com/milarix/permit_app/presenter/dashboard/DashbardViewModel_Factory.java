/*
 * Builds DashbardViewModel instances from three injected dependencies: a user-data listener, a
 * notification repository and a location manager. The constructor and create keep only Provider
 * handles. Each get() resolves them and passes the results to newInstance, in the order the
 * DashbardViewModel constructor expects.
 */
package com.milarix.permit_app.presenter.dashboard;

import com.milarix.shared_app_lib.domain.repositories.NotificationRepository;
import com.milarix.shared_app_lib.useCases.account_use_cases.ListenToUserDataChange;
import com.milarix.shared_app_lib.useCases.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashbardViewModel_Factory implements Factory<DashbardViewModel> {
  private final Provider<ListenToUserDataChange> listenToUserDataChangeProvider;

  /**
   * Despite its listener-style name, this field supplies a NotificationRepository, which becomes
   * the second constructor argument.
   */
  private final Provider<NotificationRepository> listenToNotificationRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public DashbardViewModel_Factory(
      Provider<ListenToUserDataChange> listenToUserDataChangeProvider,
      Provider<NotificationRepository> listenToNotificationRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.listenToUserDataChangeProvider = listenToUserDataChangeProvider;
    this.listenToNotificationRepositoryProvider = listenToNotificationRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public DashbardViewModel get() {
    // Each call resolves all three providers once, in field order, and returns a new
    // DashbardViewModel; a failure in any provider stops construction.
    return newInstance(listenToUserDataChangeProvider.get(), listenToNotificationRepositoryProvider.get(), locationManagerProvider.get());
  }

  public static DashbardViewModel_Factory create(
      Provider<ListenToUserDataChange> listenToUserDataChangeProvider,
      Provider<NotificationRepository> listenToNotificationRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new DashbardViewModel_Factory(listenToUserDataChangeProvider, listenToNotificationRepositoryProvider, locationManagerProvider);
  }

  /**
   * Skips the providers entirely, so tests or other callers can pass concrete instances straight
   * to the constructor.
   */
  public static DashbardViewModel newInstance(ListenToUserDataChange listenToUserDataChange,
      NotificationRepository listenToNotificationRepository, LocationManager locationManager) {
    return new DashbardViewModel(listenToUserDataChange, listenToNotificationRepository, locationManager);
  }
}
