/*
 * Declares the method a component calls to inject a RequestNotificationService's fields.
 */
package com.milarix.shared_app_lib.utilities.notification;

public interface RequestNotificationService_GeneratedInjector {
  void injectRequestNotificationService(RequestNotificationService requestNotificationService);
}
