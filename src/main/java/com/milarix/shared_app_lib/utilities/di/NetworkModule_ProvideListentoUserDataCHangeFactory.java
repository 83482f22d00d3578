/*
 * Supplies ListenToUserDataChange from a NetworkModule using FirebaseAuth, a UserDataRepository
 * and FirebaseFirestore. create captures the module and the three providers, and each get resolves
 * them in that order. It then passes them through the static helper to the module method, whose
 * result is null-checked. The repository is requested as the concrete UserDataRepository, not as
 * the IUserDataRepository interface that RepositoryModule_ProvideUserDataRepositoryFactory
 * supplies, so the graph needs a binding for the concrete type.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;
import com.milarix.shared_app_lib.useCases.account_use_cases.ListenToUserDataChange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideListentoUserDataCHangeFactory implements Factory<ListenToUserDataChange> {
  private final NetworkModule module;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public NetworkModule_ProvideListentoUserDataCHangeFactory(NetworkModule module,
      Provider<FirebaseAuth> authProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public ListenToUserDataChange get() {
    // All three providers are called on every get, so a provider that builds new objects yields
    // new ones each time.
    return provideListentoUserDataCHange(module, authProvider.get(), userDataRepositoryProvider.get(), firestoreProvider.get());
  }

  public static NetworkModule_ProvideListentoUserDataCHangeFactory create(NetworkModule module,
      Provider<FirebaseAuth> authProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new NetworkModule_ProvideListentoUserDataCHangeFactory(module, authProvider, userDataRepositoryProvider, firestoreProvider);
  }

  public static ListenToUserDataChange provideListentoUserDataCHange(NetworkModule instance,
      FirebaseAuth auth, UserDataRepository userDataRepository, FirebaseFirestore firestore) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListentoUserDataCHange(auth, userDataRepository, firestore));
  }
}
