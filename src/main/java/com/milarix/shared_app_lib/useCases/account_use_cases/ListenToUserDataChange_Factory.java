/*
 * Supplies ListenToUserDataChange objects to Dagger from three providers: FirebaseFirestore, the
 * concrete UserDataRepository class and FirebaseAuth. get() reads each provider once and passes
 * the results to newInstance. newInstance calls the constructor, so every get() gives a separate
 * listener object. Whether these objects share the database, repository or auth instances depends
 * only on how the providers are bound.
 */
package com.milarix.shared_app_lib.useCases.account_use_cases;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenToUserDataChange_Factory implements Factory<ListenToUserDataChange> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<FirebaseAuth> authProvider;

  public ListenToUserDataChange_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseAuth> authProvider) {
    this.firestoreProvider = firestoreProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.authProvider = authProvider;
  }

  @Override
  public ListenToUserDataChange get() {
    // Providers are read in the order Firestore, repository, auth, which is the same order as the
    // constructor parameters.
    return newInstance(firestoreProvider.get(), userDataRepositoryProvider.get(), authProvider.get());
  }

  public static ListenToUserDataChange_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseAuth> authProvider) {
    return new ListenToUserDataChange_Factory(firestoreProvider, userDataRepositoryProvider, authProvider);
  }

  /**
   * The repository is the concrete class, not the interface, so this binding needs
   * UserDataRepository itself in the graph.
   */
  public static ListenToUserDataChange newInstance(FirebaseFirestore firestore,
      UserDataRepository userDataRepository, FirebaseAuth auth) {
    return new ListenToUserDataChange(firestore, userDataRepository, auth);
  }
}
