/*
 * Sets the notificationHelper field of an already created RequestNotificationService to a
 * NotificationHelper taken from a provider.
 */
package com.milarix.shared_app_lib.utilities.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestNotificationService_MembersInjector implements MembersInjector<RequestNotificationService> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  public RequestNotificationService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<RequestNotificationService> create(
      Provider<NotificationHelper> notificationHelperProvider) {
    return new RequestNotificationService_MembersInjector(notificationHelperProvider);
  }

  @Override
  public void injectMembers(RequestNotificationService instance) {
    // The provider is asked once per injection, so each service gets whatever instance the
    // provider returns at that moment.
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectNotificationHelper(RequestNotificationService instance,
      NotificationHelper notificationHelper) {
    // Writes the field directly, so the field must be visible from this package, and a second
    // injection overwrites the first value.
    instance.notificationHelper = notificationHelper;
  }
}
