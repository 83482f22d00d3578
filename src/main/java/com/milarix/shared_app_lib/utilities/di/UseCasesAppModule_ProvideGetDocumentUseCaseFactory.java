/*
 * Produces GetDriverDocumentUseCase objects from a UserDataRepository and a FirebaseAuth via
 * UseCasesAppModule.provideGetDocumentUseCase. get() asks both providers for fresh values on every
 * call, repository first, and passes them to the static method. That method performs the module
 * call and the null check, so it can also be used directly with existing instances.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;
import com.milarix.shared_app_lib.useCases.document_use_cases.GetDriverDocumentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesAppModule_ProvideGetDocumentUseCaseFactory implements Factory<GetDriverDocumentUseCase> {
    private final UseCasesAppModule module;

    private final Provider<UserDataRepository> userDataRepositoryProvider;

    private final Provider<FirebaseAuth> authProvider;

    public UseCasesAppModule_ProvideGetDocumentUseCaseFactory(UseCasesAppModule module,
            Provider<UserDataRepository> userDataRepositoryProvider,
            Provider<FirebaseAuth> authProvider) {
        this.module = module;
        this.userDataRepositoryProvider = userDataRepositoryProvider;
        this.authProvider = authProvider;
    }

    @Override
    public GetDriverDocumentUseCase get() {
        // The repository is fetched before auth, matching the parameter order of the static
        // method.
        return provideGetDocumentUseCase(module, userDataRepositoryProvider.get(), authProvider.get());
    }

    public static UseCasesAppModule_ProvideGetDocumentUseCaseFactory create(UseCasesAppModule module,
            Provider<UserDataRepository> userDataRepositoryProvider,
            Provider<FirebaseAuth> authProvider) {
        return new UseCasesAppModule_ProvideGetDocumentUseCaseFactory(module, userDataRepositoryProvider, authProvider);
    }

    public static GetDriverDocumentUseCase provideGetDocumentUseCase(UseCasesAppModule instance,
            UserDataRepository userDataRepository, FirebaseAuth auth) {
        // Throws NullPointerException when the module returns null rather than passing null on to
        // whoever asked for the use case.
        return Preconditions.checkNotNullFromProvides(instance.provideGetDocumentUseCase(userDataRepository, auth));
    }
}
