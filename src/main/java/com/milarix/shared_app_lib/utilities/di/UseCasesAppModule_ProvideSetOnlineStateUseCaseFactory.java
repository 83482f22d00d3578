/*
 * Yields SetOnlineState objects from UseCasesAppModule.provideSetOnlineStateUseCase, which
 * receives a FirebaseFirestore and a FirebaseAuth fetched fresh from their providers on each
 * get(). The static method makes that call and checks the result for null, so it can also be used
 * directly with existing instances.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.useCases.account_use_cases.SetOnlineState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesAppModule_ProvideSetOnlineStateUseCaseFactory implements Factory<SetOnlineState> {
    private final UseCasesAppModule module;

    private final Provider<FirebaseFirestore> firestoreProvider;

    private final Provider<FirebaseAuth> authProvider;

    public UseCasesAppModule_ProvideSetOnlineStateUseCaseFactory(UseCasesAppModule module,
            Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> authProvider) {
        this.module = module;
        this.firestoreProvider = firestoreProvider;
        this.authProvider = authProvider;
    }

    @Override
    public SetOnlineState get() {
        // Firestore is resolved before auth, matching the module method's parameters.
        return provideSetOnlineStateUseCase(module, firestoreProvider.get(), authProvider.get());
    }

    public static UseCasesAppModule_ProvideSetOnlineStateUseCaseFactory create(
            UseCasesAppModule module, Provider<FirebaseFirestore> firestoreProvider,
            Provider<FirebaseAuth> authProvider) {
        return new UseCasesAppModule_ProvideSetOnlineStateUseCaseFactory(module, firestoreProvider, authProvider);
    }

    public static SetOnlineState provideSetOnlineStateUseCase(UseCasesAppModule instance,
            FirebaseFirestore firestore, FirebaseAuth auth) {
        // A null from the module method throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideSetOnlineStateUseCase(firestore, auth));
    }
}
