/*
 * Produces a GetRequestDetailsUseCase by handing the repository from the stored IRequestRepository
 * provider to UseCaseModule.INSTANCE.provideGetRequestDetailsUseCase. The provider is only read
 * inside get, once per call. The static provide method lets code that already holds a repository
 * build the use case without a provider.
 */
package com.milarix.permit_app.utilities.dependency_injection;

import com.milarix.permit_app.domain.use_cases.GetRequestDetailsUseCase;
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetRequestDetailsUseCaseFactory implements Factory<GetRequestDetailsUseCase> {
  private final Provider<IRequestRepository> repositoryProvider;

  public UseCaseModule_ProvideGetRequestDetailsUseCaseFactory(
      Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRequestDetailsUseCase get() {
    return provideGetRequestDetailsUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetRequestDetailsUseCaseFactory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetRequestDetailsUseCaseFactory(repositoryProvider);
  }

  public static GetRequestDetailsUseCase provideGetRequestDetailsUseCase(
      IRequestRepository repository) {
    // A null from the module method is rejected with an exception, so consumers never receive a
    // null use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetRequestDetailsUseCase(repository));
  }
}
