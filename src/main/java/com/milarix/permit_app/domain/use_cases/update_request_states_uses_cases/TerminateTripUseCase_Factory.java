/*
 * Supplies TerminateTripUseCase objects wired to an IRequestRepository, which is obtained from the
 * stored Provider on every get() and then passed to the constructor via newInstance.
 */
package com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases;

import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminateTripUseCase_Factory implements Factory<TerminateTripUseCase> {
  private final Provider<IRequestRepository> requestRepositoryProvider;

  public TerminateTripUseCase_Factory(Provider<IRequestRepository> requestRepositoryProvider) {
    this.requestRepositoryProvider = requestRepositoryProvider;
  }

  @Override
  public TerminateTripUseCase get() {
    return newInstance(requestRepositoryProvider.get());
  }

  public static TerminateTripUseCase_Factory create(
      Provider<IRequestRepository> requestRepositoryProvider) {
    return new TerminateTripUseCase_Factory(requestRepositoryProvider);
  }

  /**
   * Used by get(), and callable directly by code that already has a repository, which skips the
   * provider. No check happens here, so whatever is passed reaches the constructor unchanged.
   */
  public static TerminateTripUseCase newInstance(IRequestRepository requestRepository) {
    return new TerminateTripUseCase(requestRepository);
  }
}
