/*
 * Yields GetProfileInformationUseCase objects through the module method spelled
 * prvideGetUserProfileUseCase, giving it a FirebaseAuth and the concrete UserDataRepository. On
 * every call, get() resolves auth first, then the repository, and hands both to the static method
 * of the same spelling, which calls the module and rejects null.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;
import com.milarix.shared_app_lib.useCases.account_use_cases.GetProfileInformationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesAppModule_PrvideGetUserProfileUseCaseFactory implements Factory<GetProfileInformationUseCase> {
    private final UseCasesAppModule module;

    private final Provider<FirebaseAuth> firebaseAuthProvider;

    private final Provider<UserDataRepository> userDataRepositoryProvider;

    public UseCasesAppModule_PrvideGetUserProfileUseCaseFactory(UseCasesAppModule module,
            Provider<FirebaseAuth> firebaseAuthProvider,
            Provider<UserDataRepository> userDataRepositoryProvider) {
        this.module = module;
        this.firebaseAuthProvider = firebaseAuthProvider;
        this.userDataRepositoryProvider = userDataRepositoryProvider;
    }

    @Override
    public GetProfileInformationUseCase get() {
        // Both providers are asked again on every call, and no result is kept between calls.
        return prvideGetUserProfileUseCase(module, firebaseAuthProvider.get(), userDataRepositoryProvider.get());
    }

    public static UseCasesAppModule_PrvideGetUserProfileUseCaseFactory create(
            UseCasesAppModule module, Provider<FirebaseAuth> firebaseAuthProvider,
            Provider<UserDataRepository> userDataRepositoryProvider) {
        return new UseCasesAppModule_PrvideGetUserProfileUseCaseFactory(module, firebaseAuthProvider, userDataRepositoryProvider);
    }

    public static GetProfileInformationUseCase prvideGetUserProfileUseCase(UseCasesAppModule instance,
            FirebaseAuth firebaseAuth, UserDataRepository userDataRepository) {
        // Calls the module method by its exact name, so renaming prvideGetUserProfileUseCase in
        // UseCasesAppModule requires changing this call too. A null return throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.prvideGetUserProfileUseCase(firebaseAuth, userDataRepository));
    }
}
