/*
 * Supplies CheckSignInStateUseCase objects that UseCasesAppModule builds from three dependencies:
 * FirebaseAuth, the concrete UserDataRepository and UserPrefrences. The providers are only stored
 * at construction. Each time get() runs, it resolves all three in that order and forwards them to
 * the static provideCheckSignInStateUseCase, which calls the module and refuses a null result.
 * Nothing is cached, so whether two get() calls share an object depends on the module and on the
 * providers passed in.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;
import com.milarix.shared_app_lib.useCases.account_use_cases.CheckSignInStateUseCase;
import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.UserPrefrences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesAppModule_ProvideCheckSignInStateUseCaseFactory implements Factory<CheckSignInStateUseCase> {
    private final UseCasesAppModule module;

    private final Provider<FirebaseAuth> firebaseAuthProvider;

    private final Provider<UserDataRepository> userDataRepositoryProvider;

    /**
     * Has the same UserPrefrences type that UseCaseModule_ProvideUserPrefFactory produces, so that
     * factory can serve as this provider.
     */
    private final Provider<UserPrefrences> userPrefrencesProvider;

    public UseCasesAppModule_ProvideCheckSignInStateUseCaseFactory(UseCasesAppModule module,
            Provider<FirebaseAuth> firebaseAuthProvider,
            Provider<UserDataRepository> userDataRepositoryProvider,
            Provider<UserPrefrences> userPrefrencesProvider) {
        this.module = module;
        this.firebaseAuthProvider = firebaseAuthProvider;
        this.userDataRepositoryProvider = userDataRepositoryProvider;
        this.userPrefrencesProvider = userPrefrencesProvider;
    }

    @Override
    public CheckSignInStateUseCase get() {
        return provideCheckSignInStateUseCase(module, firebaseAuthProvider.get(), userDataRepositoryProvider.get(), userPrefrencesProvider.get());
    }

    public static UseCasesAppModule_ProvideCheckSignInStateUseCaseFactory create(UseCasesAppModule module,
            Provider<FirebaseAuth> firebaseAuthProvider,
            Provider<UserDataRepository> userDataRepositoryProvider,
            Provider<UserPrefrences> userPrefrencesProvider) {
        return new UseCasesAppModule_ProvideCheckSignInStateUseCaseFactory(module, firebaseAuthProvider, userDataRepositoryProvider, userPrefrencesProvider);
    }

    public static CheckSignInStateUseCase provideCheckSignInStateUseCase(UseCasesAppModule instance,
            FirebaseAuth firebaseAuth, UserDataRepository userDataRepo,
            UserPrefrences userPreferences) {
        // Throws NullPointerException if the module hands back null.
        return Preconditions.checkNotNullFromProvides(instance.provideCheckSignInStateUseCase(firebaseAuth, userDataRepo, userPreferences));
    }
}
