/*
 * Supplies IUserDataRepository from a RepositoryModule using FirebaseFirestore and an Android
 * Context. The module and the two providers come in through create. Each get resolves Firestore
 * and then the Context before the static helper calls the module and null-checks the result. It is
 * bound to the interface type, while the ListenToUserDataChange and AccountManager factories
 * request the concrete UserDataRepository.
 */
package com.milarix.shared_app_lib.utilities.di;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.domain.repositories.IUserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserDataRepositoryFactory implements Factory<IUserDataRepository> {
  private final RepositoryModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideUserDataRepositoryFactory(RepositoryModule module,
      Provider<FirebaseFirestore> firestoreProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IUserDataRepository get() {
    // Nothing is cached, and each call asks both providers again.
    return provideUserDataRepository(module, firestoreProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideUserDataRepositoryFactory create(RepositoryModule module,
      Provider<FirebaseFirestore> firestoreProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideUserDataRepositoryFactory(module, firestoreProvider, contextProvider);
  }

  public static IUserDataRepository provideUserDataRepository(RepositoryModule instance,
      FirebaseFirestore firestore, Context context) {
    // A null return from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataRepository(firestore, context));
  }
}
