/*
 * Supplies RequestManager objects to the Dagger graph by delegating to
 * UseCaseModule.provideRequestManager. The five dependency providers are stored at construction
 * and queried only when get() runs, so building this factory resolves nothing. get() takes one
 * value from each provider and passes them, with the held module, to the static
 * provideRequestManager, which rejects a null result. Callers that already hold the five
 * dependencies can call the static method directly and skip the providers.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.shared_app_lib.data.repos.InteractionRepository;
import com.milarix.shared_app_lib.data.repos.UserDataRepository;
import com.milarix.shared_app_lib.domain.repositories.IRequestRepository;
import com.milarix.shared_app_lib.useCases.account_manager.AccountManager;
import com.milarix.shared_app_lib.useCases.request_manager.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no RequestManager of its own, so every get() call goes back through the module method.
 */
public final class UseCaseModule_ProvideRequestManagerFactory implements Factory<RequestManager> {
    /**
     * Does the actual construction through its instance method; if this is null, get() fails with
     * a NullPointerException when the method is called on it.
     */
    private final UseCaseModule module;

    private final Provider<IRequestRepository> requestRepositoryProvider;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<UserDataRepository> userDataRepositoryProvider;

    private final Provider<InteractionRepository> interactionRepositoryProvider;

    private final Provider<FirebaseAuth> firebaseAuthProvider;

    /**
     * Stores the module and providers without checking them or calling get() on them.
     */
    public UseCaseModule_ProvideRequestManagerFactory(UseCaseModule module,
            Provider<IRequestRepository> requestRepositoryProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<UserDataRepository> userDataRepositoryProvider,
            Provider<InteractionRepository> interactionRepositoryProvider,
            Provider<FirebaseAuth> firebaseAuthProvider) {
        this.module = module;
        this.requestRepositoryProvider = requestRepositoryProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.userDataRepositoryProvider = userDataRepositoryProvider;
        this.interactionRepositoryProvider = interactionRepositoryProvider;
        this.firebaseAuthProvider = firebaseAuthProvider;
    }

    @Override
    public RequestManager get() {
        // Java evaluates these arguments left to right, so the request repository is fetched first
        // and FirebaseAuth last. A provider that throws stops the chain before the module is
        // called.
        return provideRequestManager(module, requestRepositoryProvider.get(), accountManagerProvider.get(), userDataRepositoryProvider.get(), interactionRepositoryProvider.get(), firebaseAuthProvider.get());
    }

    public static UseCaseModule_ProvideRequestManagerFactory create(UseCaseModule module,
            Provider<IRequestRepository> requestRepositoryProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<UserDataRepository> userDataRepositoryProvider,
            Provider<InteractionRepository> interactionRepositoryProvider,
            Provider<FirebaseAuth> firebaseAuthProvider) {
        return new UseCaseModule_ProvideRequestManagerFactory(module, requestRepositoryProvider, accountManagerProvider, userDataRepositoryProvider, interactionRepositoryProvider, firebaseAuthProvider);
    }

    /**
     * Throws NullPointerException if the module method returns null, so a RequestManager returned
     * from here is never null.
     */
    public static RequestManager provideRequestManager(UseCaseModule instance,
            IRequestRepository requestRepository, AccountManager accountManager,
            UserDataRepository userDataRepository, InteractionRepository interactionRepository,
            FirebaseAuth auth) {
        return Preconditions.checkNotNullFromProvides(instance.provideRequestManager(requestRepository, accountManager, userDataRepository, interactionRepository, auth));
    }
}
