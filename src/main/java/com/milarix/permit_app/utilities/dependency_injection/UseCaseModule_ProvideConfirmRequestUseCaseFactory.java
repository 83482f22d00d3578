/*
 * Produces a TakeTripUseCase from an IRequestRepository by passing the provider's current
 * repository to UseCaseModule.INSTANCE.provideConfirmRequestUseCase. The provider is stored at
 * construction and read on every get call. The static provide method serves callers that already
 * have a repository.
 */
package com.milarix.permit_app.utilities.dependency_injection;

import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.TakeTripUseCase;
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideConfirmRequestUseCaseFactory implements Factory<TakeTripUseCase> {
  private final Provider<IRequestRepository> repositoryProvider;

  public UseCaseModule_ProvideConfirmRequestUseCaseFactory(
      Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TakeTripUseCase get() {
    return provideConfirmRequestUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideConfirmRequestUseCaseFactory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new UseCaseModule_ProvideConfirmRequestUseCaseFactory(repositoryProvider);
  }

  public static TakeTripUseCase provideConfirmRequestUseCase(IRequestRepository repository) {
    // The module's result is null-checked here, so a null use case stops injection with an
    // exception instead of reaching its consumer.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideConfirmRequestUseCase(repository));
  }
}
