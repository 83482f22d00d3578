/*
 * Produces a StartTripUseCase by reading an IRequestRepository from the stored provider and
 * passing it to UseCaseModule.INSTANCE.provideStartTripUseCase. The provider is consulted once per
 * get call. The static provide method serves callers that already have the repository.
 */
package com.milarix.permit_app.utilities.dependency_injection;

import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.StartTripUseCase;
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideStartTripUseCaseFactory implements Factory<StartTripUseCase> {
  private final Provider<IRequestRepository> repositoryProvider;

  public UseCaseModule_ProvideStartTripUseCaseFactory(
      Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartTripUseCase get() {
    return provideStartTripUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideStartTripUseCaseFactory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new UseCaseModule_ProvideStartTripUseCaseFactory(repositoryProvider);
  }

  public static StartTripUseCase provideStartTripUseCase(IRequestRepository repository) {
    // A null use case from the module triggers an exception here rather than being handed on.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideStartTripUseCase(repository));
  }
}
