/*
 * Provides UpdateProfilePictureUseCase objects wired to the IAccountRepository obtained from the
 * stored Provider, and the provider is consulted again on every get() call.
 */
package com.milarix.permit_app.domain.use_cases;

import com.milarix.permit_app.domain.repositories.IAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfilePictureUseCase_Factory implements Factory<UpdateProfilePictureUseCase> {
  private final Provider<IAccountRepository> repositoryProvider;

  public UpdateProfilePictureUseCase_Factory(Provider<IAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateProfilePictureUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Works the same as the public constructor: the provider is only stored and is not queried until
   * get() runs, so creating the factory does not resolve the repository.
   */
  public static UpdateProfilePictureUseCase_Factory create(
      Provider<IAccountRepository> repositoryProvider) {
    return new UpdateProfilePictureUseCase_Factory(repositoryProvider);
  }

  public static UpdateProfilePictureUseCase newInstance(IAccountRepository repository) {
    return new UpdateProfilePictureUseCase(repository);
  }
}
