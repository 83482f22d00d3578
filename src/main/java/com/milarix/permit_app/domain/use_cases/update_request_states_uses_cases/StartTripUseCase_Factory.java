/*
 * Provides StartTripUseCase objects that depend only on an IRequestRepository, the same single
 * dependency used by the cancel, take and terminate trip factories in this package.
 */
package com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases;

import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartTripUseCase_Factory implements Factory<StartTripUseCase> {
  private final Provider<IRequestRepository> requestRepositoryProvider;

  public StartTripUseCase_Factory(Provider<IRequestRepository> requestRepositoryProvider) {
    this.requestRepositoryProvider = requestRepositoryProvider;
  }

  @Override
  public StartTripUseCase get() {
    // Each call queries the provider again and constructs a fresh use case, and this class holds
    // no instance between calls.
    return newInstance(requestRepositoryProvider.get());
  }

  public static StartTripUseCase_Factory create(
      Provider<IRequestRepository> requestRepositoryProvider) {
    return new StartTripUseCase_Factory(requestRepositoryProvider);
  }

  public static StartTripUseCase newInstance(IRequestRepository iRequestRepository) {
    return new StartTripUseCase(iRequestRepository);
  }
}
