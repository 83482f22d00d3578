/*
 * Yields GetRequestsUseCase objects from UseCasesAppModule.provideGetRequestsUseCases, which takes
 * the concrete RequestRepository, a FirebaseFirestore and a FirebaseAuth. get() asks each provider
 * once per call, repository first, and passes the values with the held module to the static
 * method. That method makes the module call and rejects null. It can also be called directly with
 * ready objects to bypass the providers.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.milarix.shared_app_lib.data.repos.RequestRepository;
import com.milarix.shared_app_lib.useCases.request_manager.GetRequestsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesAppModule_ProvideGetRequestsUseCasesFactory implements Factory<GetRequestsUseCase> {
    private final UseCasesAppModule module;

    /**
     * Uses the concrete RequestRepository, so a provider of that class, not of IRequestRepository,
     * has to be passed in.
     */
    private final Provider<RequestRepository> requestRepositoryProvider;

    private final Provider<FirebaseFirestore> firestoreProvider;

    private final Provider<FirebaseAuth> authProvider;

    public UseCasesAppModule_ProvideGetRequestsUseCasesFactory(UseCasesAppModule module,
            Provider<RequestRepository> requestRepositoryProvider,
            Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> authProvider) {
        this.module = module;
        this.requestRepositoryProvider = requestRepositoryProvider;
        this.firestoreProvider = firestoreProvider;
        this.authProvider = authProvider;
    }

    @Override
    public GetRequestsUseCase get() {
        // Repository, Firestore and auth are fetched in this order. The GetOngoingRequestUseCase
        // factory takes the same three types but fetches Firestore first.
        return provideGetRequestsUseCases(module, requestRepositoryProvider.get(), firestoreProvider.get(), authProvider.get());
    }

    public static UseCasesAppModule_ProvideGetRequestsUseCasesFactory create(UseCasesAppModule module,
            Provider<RequestRepository> requestRepositoryProvider,
            Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAuth> authProvider) {
        return new UseCasesAppModule_ProvideGetRequestsUseCasesFactory(module, requestRepositoryProvider, firestoreProvider, authProvider);
    }

    public static GetRequestsUseCase provideGetRequestsUseCases(UseCasesAppModule instance,
            RequestRepository requestRepository, FirebaseFirestore firestore, FirebaseAuth auth) {
        // Throws NullPointerException on a null module result.
        return Preconditions.checkNotNullFromProvides(instance.provideGetRequestsUseCases(requestRepository, firestore, auth));
    }
}
