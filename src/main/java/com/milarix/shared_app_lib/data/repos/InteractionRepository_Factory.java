/*
 * Supplies InteractionRepository objects to Dagger by taking an ApiService from the stored
 * provider and handing it to the constructor. Each get() call asks the provider again, so every
 * call returns a new repository, while the static newInstance builds one from an ApiService the
 * caller already has.
 */
package com.milarix.shared_app_lib.data.repos;

import com.milarix.shared_app_lib.utilities.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionRepository_Factory implements Factory<InteractionRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public InteractionRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InteractionRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static InteractionRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new InteractionRepository_Factory(apiServiceProvider);
  }

  public static InteractionRepository newInstance(ApiService apiService) {
    return new InteractionRepository(apiService);
  }
}
