/*
 * Produces a TerminateTripUseCase by reading an IRequestRepository from the provider kept at
 * construction and passing it to UseCaseModule.INSTANCE.provideTerminateTripUseCase. The
 * repository is fetched anew on each get call, and the static provide method skips the provider
 * for direct callers.
 */
package com.milarix.permit_app.utilities.dependency_injection;

import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.TerminateTripUseCase;
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTerminateTripUseCaseFactory implements Factory<TerminateTripUseCase> {
  private final Provider<IRequestRepository> repositoryProvider;

  public UseCaseModule_ProvideTerminateTripUseCaseFactory(
      Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TerminateTripUseCase get() {
    return provideTerminateTripUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideTerminateTripUseCaseFactory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new UseCaseModule_ProvideTerminateTripUseCaseFactory(repositoryProvider);
  }

  public static TerminateTripUseCase provideTerminateTripUseCase(IRequestRepository repository) {
    // The module's return value is checked, and a null result ends with an exception instead of a
    // null use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideTerminateTripUseCase(repository));
  }
}
