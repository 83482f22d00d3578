package com.milarix.shared_app_lib.domain.repositories;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.utilities.api.NotificationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles NotificationRepository objects from three dependencies: FirebaseFirestore,
 * NotificationApi and FirebaseAuth, each held behind its own Provider. create() stores the three
 * providers in a factory, and each get() resolves all three and forwards them to newInstance,
 * which constructs a new repository on every call.
 */
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<FirebaseAuth> authProvider;

  public NotificationRepository_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<NotificationApi> notificationApiProvider, Provider<FirebaseAuth> authProvider) {
    this.firestoreProvider = firestoreProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.authProvider = authProvider;
  }

  @Override
  public NotificationRepository get() {
    // The providers are resolved in the order firestore, notification API, auth, which matches the
    // constructor's parameter list. A provider that fails to supply its value stops construction
    // before the repository exists.
    return newInstance(firestoreProvider.get(), notificationApiProvider.get(), authProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<NotificationApi> notificationApiProvider, Provider<FirebaseAuth> authProvider) {
    return new NotificationRepository_Factory(firestoreProvider, notificationApiProvider, authProvider);
  }

  /**
   * Lets code that already holds all three dependencies build a repository directly, without
   * providers.
   */
  public static NotificationRepository newInstance(FirebaseFirestore firestore,
      NotificationApi notificationApi, FirebaseAuth auth) {
    return new NotificationRepository(firestore, notificationApi, auth);
  }
}
