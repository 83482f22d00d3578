/*
 * Yields GetOngoingRequestUseCase objects that UseCasesAppModule.provideGetOnGoingUseCase
 * assembles from a FirebaseFirestore, a FirebaseAuth and the concrete RequestRepository. The
 * providers stay unresolved until get(). On every call, get() fetches the three in Firestore,
 * auth, repository order and forwards them with the module to the static method. That method
 * throws if the module returns null, so the use case it hands out is never null.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.data.repos.RequestRepository;
import com.milarix.shared_app_lib.useCases.request_manager.GetOngoingRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesAppModule_ProvideGetOnGoingUseCaseFactory implements Factory<GetOngoingRequestUseCase> {
    private final UseCasesAppModule module;

    private final Provider<FirebaseFirestore> firestoreProvider;

    private final Provider<FirebaseAuth> authProvider;

    /**
     * Typed as the concrete RequestRepository, not the IRequestRepository interface that
     * UseCaseModule_ProvideRequestManagerFactory asks for, so a provider of the concrete class
     * must be supplied here.
     */
    private final Provider<RequestRepository> requestRepositoryProvider;

    public UseCasesAppModule_ProvideGetOnGoingUseCaseFactory(UseCasesAppModule module,
            Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> authProvider,
            Provider<RequestRepository> requestRepositoryProvider) {
        this.module = module;
        this.firestoreProvider = firestoreProvider;
        this.authProvider = authProvider;
        this.requestRepositoryProvider = requestRepositoryProvider;
    }

    @Override
    public GetOngoingRequestUseCase get() {
        // This argument order fixes the order in which the providers are asked: Firestore, then
        // auth, then the repository.
        return provideGetOnGoingUseCase(module, firestoreProvider.get(), authProvider.get(), requestRepositoryProvider.get());
    }

    public static UseCasesAppModule_ProvideGetOnGoingUseCaseFactory create(UseCasesAppModule module,
            Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> authProvider,
            Provider<RequestRepository> requestRepositoryProvider) {
        return new UseCasesAppModule_ProvideGetOnGoingUseCaseFactory(module, firestoreProvider, authProvider, requestRepositoryProvider);
    }

    public static GetOngoingRequestUseCase provideGetOnGoingUseCase(UseCasesAppModule instance,
            FirebaseFirestore firestore, FirebaseAuth auth,
            RequestRepository requestRepository) {
        // A null from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGetOnGoingUseCase(firestore, auth, requestRepository));
    }
}
