/*
 * Provides GetRequestDetailsUseCase objects backed by an IRequestRepository, which is taken from a
 * Provider on each get() call and passed to the constructor through newInstance.
 */
package com.milarix.permit_app.domain.use_cases;

import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRequestDetailsUseCase_Factory implements Factory<GetRequestDetailsUseCase> {
  private final Provider<IRequestRepository> repositoryProvider;

  public GetRequestDetailsUseCase_Factory(Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRequestDetailsUseCase get() {
    // No result is cached here, so two get() calls return two distinct use case objects, each
    // holding whatever repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetRequestDetailsUseCase_Factory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new GetRequestDetailsUseCase_Factory(repositoryProvider);
  }

  public static GetRequestDetailsUseCase newInstance(IRequestRepository repository) {
    return new GetRequestDetailsUseCase(repository);
  }
}
