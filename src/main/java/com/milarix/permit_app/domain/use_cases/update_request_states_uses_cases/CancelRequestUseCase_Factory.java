/*
 * Supplies CancelRequestUseCase objects backed by an IRequestRepository: each get() pulls the
 * repository from the stored Provider and builds a new use case through newInstance.
 */
package com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases;

import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelRequestUseCase_Factory implements Factory<CancelRequestUseCase> {
  private final Provider<IRequestRepository> requestRepositoryProvider;

  public CancelRequestUseCase_Factory(Provider<IRequestRepository> requestRepositoryProvider) {
    this.requestRepositoryProvider = requestRepositoryProvider;
  }

  @Override
  public CancelRequestUseCase get() {
    // Nothing is cached between calls, so whether successive use cases share one repository
    // depends entirely on what the provider returns each time.
    return newInstance(requestRepositoryProvider.get());
  }

  public static CancelRequestUseCase_Factory create(
      Provider<IRequestRepository> requestRepositoryProvider) {
    return new CancelRequestUseCase_Factory(requestRepositoryProvider);
  }

  public static CancelRequestUseCase newInstance(IRequestRepository requestRepository) {
    return new CancelRequestUseCase(requestRepository);
  }
}
