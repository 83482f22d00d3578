/*
 * Yields GetOnlineDriversUseCase objects by passing a UserDataRepository and a FirebaseFirestore
 * to UseCasesAppModule.provideOnlineDriversUseCase. Unlike the other UseCasesAppModule factories
 * here, it takes no FirebaseAuth. get() pulls both dependencies anew on each call, repository
 * first, and the static method makes the module call and throws on a null result.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;
import com.milarix.shared_app_lib.useCases.request_manager.GetOnlineDriversUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesAppModule_ProvideOnlineDriversUseCaseFactory implements Factory<GetOnlineDriversUseCase> {
    private final UseCasesAppModule module;

    private final Provider<UserDataRepository> userDataRepositoryProvider;

    private final Provider<FirebaseFirestore> firestoreProvider;

    public UseCasesAppModule_ProvideOnlineDriversUseCaseFactory(UseCasesAppModule module,
            Provider<UserDataRepository> userDataRepositoryProvider,
            Provider<FirebaseFirestore> firestoreProvider) {
        this.module = module;
        this.userDataRepositoryProvider = userDataRepositoryProvider;
        this.firestoreProvider = firestoreProvider;
    }

    @Override
    public GetOnlineDriversUseCase get() {
        // Neither provider is touched until this point, so a failing provider surfaces here, not
        // at construction.
        return provideOnlineDriversUseCase(module, userDataRepositoryProvider.get(), firestoreProvider.get());
    }

    public static UseCasesAppModule_ProvideOnlineDriversUseCaseFactory create(UseCasesAppModule module,
            Provider<UserDataRepository> userDataRepositoryProvider,
            Provider<FirebaseFirestore> firestoreProvider) {
        return new UseCasesAppModule_ProvideOnlineDriversUseCaseFactory(module, userDataRepositoryProvider, firestoreProvider);
    }

    public static GetOnlineDriversUseCase provideOnlineDriversUseCase(UseCasesAppModule instance,
            UserDataRepository userDataRepository, FirebaseFirestore firebaseFirestore) {
        // Rejects a null use case from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideOnlineDriversUseCase(userDataRepository, firebaseFirestore));
    }
}
