/*
 * Creates NotificationViewModel objects for Dagger from a NotificationRepository provided through
 * a stored Provider. create() wraps the provider in a factory, and each get() resolves a
 * repository and passes it to newInstance, which constructs a new view model. Nothing is cached,
 * so repeated calls give distinct view models.
 */
package com.milarix.shared_app_lib.presenter.notification;

import com.milarix.shared_app_lib.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider);
  }

  /**
   * Builds a view model directly from a repository the caller already holds, without a provider.
   */
  public static NotificationViewModel newInstance(
      NotificationRepository notificationRepository) {
    return new NotificationViewModel(notificationRepository);
  }
}
