/*
 * Yields GetUserDataUseCase objects by giving UseCasesAppModule.provideGetUserDataUseCase a
 * FirebaseAuth and an IUserDataRepository, both fetched from their providers on every get(). The
 * static method performs the module call and the null check, so it also serves callers that
 * already hold the two dependencies.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.shared_app_lib.domain.repositories.IUserDataRepository;
import com.milarix.shared_app_lib.useCases.account_use_cases.GetUserDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesAppModule_ProvideGetUserDataUseCaseFactory implements Factory<GetUserDataUseCase> {
    private final UseCasesAppModule module;

    private final Provider<FirebaseAuth> firebaseAuthProvider;

    /**
     * Typed as the IUserDataRepository interface, unlike the sibling factories here that ask for
     * the concrete UserDataRepository, so any binding of the interface satisfies it.
     */
    private final Provider<IUserDataRepository> userDataRepositoryProvider;

    public UseCasesAppModule_ProvideGetUserDataUseCaseFactory(UseCasesAppModule module,
            Provider<FirebaseAuth> firebaseAuthProvider,
            Provider<IUserDataRepository> userDataRepositoryProvider) {
        this.module = module;
        this.firebaseAuthProvider = firebaseAuthProvider;
        this.userDataRepositoryProvider = userDataRepositoryProvider;
    }

    @Override
    public GetUserDataUseCase get() {
        // Auth is fetched before the repository, following the argument order.
        return provideGetUserDataUseCase(module, firebaseAuthProvider.get(), userDataRepositoryProvider.get());
    }

    public static UseCasesAppModule_ProvideGetUserDataUseCaseFactory create(UseCasesAppModule module,
            Provider<FirebaseAuth> firebaseAuthProvider,
            Provider<IUserDataRepository> userDataRepositoryProvider) {
        return new UseCasesAppModule_ProvideGetUserDataUseCaseFactory(module, firebaseAuthProvider, userDataRepositoryProvider);
    }

    public static GetUserDataUseCase provideGetUserDataUseCase(UseCasesAppModule instance,
            FirebaseAuth firebaseAuth, IUserDataRepository userDataRepo) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideGetUserDataUseCase(firebaseAuth, userDataRepo));
    }
}
