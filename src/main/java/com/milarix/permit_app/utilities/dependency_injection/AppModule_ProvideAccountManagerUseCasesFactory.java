/*
 * Supplies AccountManagerUseCases by reading a DriverPreferencesManager, an IAccountRepository and
 * a FirebaseFirestore from three providers and passing them to
 * AppModule.INSTANCE.ProvideAccountManagerUseCases. The constructor and create only store the
 * providers, so nothing is resolved until get runs. The static ProvideAccountManagerUseCases
 * method does the same step for callers that already hold the three objects.
 */
package com.milarix.permit_app.utilities.dependency_injection;

import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.permit_app.data.DriverPreferencesManager;
import com.milarix.permit_app.domain.repositories.IAccountRepository;
import com.milarix.permit_app.domain.use_cases.AccountManagerUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountManagerUseCasesFactory implements Factory<AccountManagerUseCases> {
  private final Provider<DriverPreferencesManager> driverPreferencesManagerProvider;

  private final Provider<IAccountRepository> repositoryProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public AppModule_ProvideAccountManagerUseCasesFactory(
      Provider<DriverPreferencesManager> driverPreferencesManagerProvider,
      Provider<IAccountRepository> repositoryProvider, Provider<FirebaseFirestore> firestoreProvider) {
    this.driverPreferencesManagerProvider = driverPreferencesManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public AccountManagerUseCases get() {
    // The providers are read in parameter order (preferences, repository, then Firestore), and
    // each get call asks them again instead of keeping an earlier result.
    return ProvideAccountManagerUseCases(driverPreferencesManagerProvider.get(), repositoryProvider.get(), firestoreProvider.get());
  }

  public static AppModule_ProvideAccountManagerUseCasesFactory create(
      Provider<DriverPreferencesManager> driverPreferencesManagerProvider,
      Provider<IAccountRepository> repositoryProvider, Provider<FirebaseFirestore> firestoreProvider) {
    return new AppModule_ProvideAccountManagerUseCasesFactory(driverPreferencesManagerProvider, repositoryProvider, firestoreProvider);
  }

  public static AccountManagerUseCases ProvideAccountManagerUseCases(
      DriverPreferencesManager driverPreferencesManager, IAccountRepository repository, FirebaseFirestore firestore) {
    // A null return from the module method is turned into an exception here, so callers never
    // receive a null AccountManagerUseCases.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.ProvideAccountManagerUseCases(driverPreferencesManager, repository, firestore));
  }
}
