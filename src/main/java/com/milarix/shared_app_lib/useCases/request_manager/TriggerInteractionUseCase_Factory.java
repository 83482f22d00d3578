/*
 * Supplies TriggerInteractionUseCase objects to Dagger from an interaction repository provider and
 * an auth provider. The providers are held in final fields. Each get reads both, repository first,
 * and passes them to newInstance, which calls the use case constructor.
 */
package com.milarix.shared_app_lib.useCases.request_manager;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.shared_app_lib.domain.repositories.IInteractionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggerInteractionUseCase_Factory implements Factory<TriggerInteractionUseCase> {
  private final Provider<IInteractionRepository> interactionRepositoryProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public TriggerInteractionUseCase_Factory(
      Provider<IInteractionRepository> interactionRepositoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.interactionRepositoryProvider = interactionRepositoryProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public TriggerInteractionUseCase get() {
    // No result is cached, so each call returns a distinct use case built from the providers'
    // current values.
    return newInstance(interactionRepositoryProvider.get(), firebaseAuthProvider.get());
  }

  public static TriggerInteractionUseCase_Factory create(
      Provider<IInteractionRepository> interactionRepositoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new TriggerInteractionUseCase_Factory(interactionRepositoryProvider, firebaseAuthProvider);
  }

  /**
   * Lets callers supply both dependencies directly, skipping the providers.
   */
  public static TriggerInteractionUseCase newInstance(
      IInteractionRepository interactionRepository, FirebaseAuth firebaseAuth) {
    return new TriggerInteractionUseCase(interactionRepository, firebaseAuth);
  }
}
