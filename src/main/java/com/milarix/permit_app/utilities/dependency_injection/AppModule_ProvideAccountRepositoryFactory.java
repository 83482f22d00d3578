/*
 * Dagger factory for the IAccountRepository binding. get() takes a DriverAccountRepository from
 * its provider and passes it through AppModule's provider method, and that result must not be
 * null.
 */
package com.milarix.permit_app.utilities.dependency_injection;

import com.milarix.permit_app.data.DriverAccountRepository;
import com.milarix.permit_app.domain.repositories.IAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountRepositoryFactory implements Factory<IAccountRepository> {
  private final Provider<DriverAccountRepository> repositoryProvider;

  public AppModule_ProvideAccountRepositoryFactory(Provider<DriverAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IAccountRepository get() {
    // The dependency is resolved again on every get(), so each call returns whatever the provider
    // yields at that moment.
    return provideAccountRepository(repositoryProvider.get());
  }

  public static AppModule_ProvideAccountRepositoryFactory create(
      Provider<DriverAccountRepository> repositoryProvider) {
    return new AppModule_ProvideAccountRepositoryFactory(repositoryProvider);
  }

  public static IAccountRepository provideAccountRepository(DriverAccountRepository repository) {
    // AppModule is a Kotlin object, so its method is reached through INSTANCE. A null return
    // throws here rather than travelling on through the graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountRepository(repository));
  }
}
