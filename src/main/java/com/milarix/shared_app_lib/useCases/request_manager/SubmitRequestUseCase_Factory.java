/*
 * Supplies SubmitRequestUseCase objects to Dagger from one request repository provider, reading it
 * on every get call and passing the value to newInstance.
 */
package com.milarix.shared_app_lib.useCases.request_manager;

import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitRequestUseCase_Factory implements Factory<SubmitRequestUseCase> {
  private final Provider<IRequestRepository> requestRepoProvider;

  public SubmitRequestUseCase_Factory(Provider<IRequestRepository> requestRepoProvider) {
    this.requestRepoProvider = requestRepoProvider;
  }

  @Override
  public SubmitRequestUseCase get() {
    // A new use case is made per call, though it may share a repository if the provider returns
    // the same one.
    return newInstance(requestRepoProvider.get());
  }

  public static SubmitRequestUseCase_Factory create(Provider<IRequestRepository> requestRepoProvider) {
    return new SubmitRequestUseCase_Factory(requestRepoProvider);
  }

  public static SubmitRequestUseCase newInstance(IRequestRepository requestRepo) {
    return new SubmitRequestUseCase(requestRepo);
  }
}
