/*
 * Supplies IInteractionRepository from a RepositoryModule given an ApiService. The module instance
 * and the ApiService provider are held from create, and each get resolves the ApiService and calls
 * the module through the static provideInteractionRepository. Unlike the request repository
 * factory in this package, it needs no FirebaseFirestore, only the ApiService.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.milarix.shared_app_lib.domain.repositories.IInteractionRepository;
import com.milarix.shared_app_lib.utilities.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInteractionRepositoryFactory implements Factory<IInteractionRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideInteractionRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IInteractionRepository get() {
    // The ApiService provider is asked on every call, and this factory keeps no repository.
    return provideInteractionRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideInteractionRepositoryFactory create(
      RepositoryModule module, Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideInteractionRepositoryFactory(module, apiServiceProvider);
  }

  public static IInteractionRepository provideInteractionRepository(RepositoryModule instance,
      ApiService apiService) {
    // The module's result must not be null, or checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractionRepository(apiService));
  }
}
