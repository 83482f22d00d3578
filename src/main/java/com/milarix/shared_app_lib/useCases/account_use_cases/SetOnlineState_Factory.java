/*
 * Supplies SetOnlineState objects to Dagger from a FirebaseFirestore provider and a FirebaseAuth
 * provider. get() fetches one value from each and passes them to newInstance, which calls the
 * constructor. No repository is involved in building it.
 */
package com.milarix.shared_app_lib.useCases.account_use_cases;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOnlineState_Factory implements Factory<SetOnlineState> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuth> authProvider;

  public SetOnlineState_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> authProvider) {
    this.firestoreProvider = firestoreProvider;
    this.authProvider = authProvider;
  }

  @Override
  public SetOnlineState get() {
    // Every call gets fresh values from the providers and builds a new SetOnlineState; the factory
    // keeps no instance between calls.
    return newInstance(firestoreProvider.get(), authProvider.get());
  }

  public static SetOnlineState_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> authProvider) {
    return new SetOnlineState_Factory(firestoreProvider, authProvider);
  }

  public static SetOnlineState newInstance(FirebaseFirestore firestore, FirebaseAuth auth) {
    return new SetOnlineState(firestore, auth);
  }
}
