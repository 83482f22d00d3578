/*
 * Builds TakeTripUseCase objects from the IRequestRepository held behind requestRepoProvider,
 * resolving it on each get() call and passing it to newInstance.
 */
package com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases;

import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeTripUseCase_Factory implements Factory<TakeTripUseCase> {
  private final Provider<IRequestRepository> requestRepoProvider;

  public TakeTripUseCase_Factory(Provider<IRequestRepository> requestRepoProvider) {
    this.requestRepoProvider = requestRepoProvider;
  }

  @Override
  public TakeTripUseCase get() {
    return newInstance(requestRepoProvider.get());
  }

  /**
   * Works the same as calling the public constructor: it only stores the provider and defers the
   * repository lookup until the first get() call.
   */
  public static TakeTripUseCase_Factory create(
      Provider<IRequestRepository> requestRepoProvider) {
    return new TakeTripUseCase_Factory(requestRepoProvider);
  }

  public static TakeTripUseCase newInstance(IRequestRepository requestRepo) {
    return new TakeTripUseCase(requestRepo);
  }
}
