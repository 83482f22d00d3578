/*
 * Produces UserDataRepository objects that need both a FirebaseFirestore and an Android Context,
 * each obtained through its own stored provider. Dagger calls create() once to wrap the providers,
 * and each get() then resolves both values and passes them to newInstance, which always constructs
 * a new repository.
 */
package com.milarix.shared_app_lib.data.repos;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<Context> contextProvider;

  public UserDataRepository_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<Context> contextProvider) {
    this.firestoreProvider = firestoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataRepository get() {
    // Both providers are queried on every call, so the Context passed in is whichever one the
    // bound provider returns at that moment.
    return newInstance(firestoreProvider.get(), contextProvider.get());
  }

  public static UserDataRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<Context> contextProvider) {
    return new UserDataRepository_Factory(firestoreProvider, contextProvider);
  }

  public static UserDataRepository newInstance(FirebaseFirestore firestore, Context context) {
    return new UserDataRepository(firestore, context);
  }
}
