/*
 * Supplies NotificationRepository from a RepositoryModule, combining FirebaseFirestore,
 * NotificationApi and FirebaseAuth. create captures the module and the three providers. Each get
 * resolves them and passes them on through the static helper, which null-checks the module's
 * result. The NotificationApi type here is the one NetworkModule_ProvideNotificationApiFactory
 * builds from Retrofit, and the Firestore type is the one
 * FirebaseModule_ProvideFirebaseFirestoreFactory supplies.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.domain.repositories.NotificationRepository;
import com.milarix.shared_app_lib.utilities.api.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final RepositoryModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<FirebaseAuth> authProvider;

  public RepositoryModule_ProvideNotificationRepositoryFactory(RepositoryModule module,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<NotificationApi> notificationApiProvider, Provider<FirebaseAuth> authProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.authProvider = authProvider;
  }

  @Override
  public NotificationRepository get() {
    // Java evaluates the arguments left to right, so on every call Firestore is resolved first,
    // then the API, then auth, matching the order of the module method's parameters.
    return provideNotificationRepository(module, firestoreProvider.get(), notificationApiProvider.get(), authProvider.get());
  }

  public static RepositoryModule_ProvideNotificationRepositoryFactory create(
      RepositoryModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<NotificationApi> notificationApiProvider, Provider<FirebaseAuth> authProvider) {
    return new RepositoryModule_ProvideNotificationRepositoryFactory(module, firestoreProvider, notificationApiProvider, authProvider);
  }

  public static NotificationRepository provideNotificationRepository(RepositoryModule instance,
      FirebaseFirestore firestore, NotificationApi notificationApi, FirebaseAuth auth) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(firestore, notificationApi, auth));
  }
}
