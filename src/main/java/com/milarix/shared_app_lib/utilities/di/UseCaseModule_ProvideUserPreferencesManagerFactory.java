/*
 * Turns a Context into a UserDataPreferencesManager through
 * UseCaseModule.provideUserPreferencesManager. get() fetches the Context from its provider each
 * time. The static method below makes the module call, so it can also be used with a Context
 * already in hand.
 */
package com.milarix.shared_app_lib.utilities.di;

import android.content.Context;

import com.milarix.shared_app_lib.data.UserDataPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUserPreferencesManagerFactory implements Factory<UserDataPreferencesManager> {
    private final UseCaseModule module;

    private final Provider<Context> contextProvider;

    public UseCaseModule_ProvideUserPreferencesManagerFactory(UseCaseModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserDataPreferencesManager get() {
        return provideUserPreferencesManager(module, contextProvider.get());
    }

    public static UseCaseModule_ProvideUserPreferencesManagerFactory create(UseCaseModule module,
            Provider<Context> contextProvider) {
        return new UseCaseModule_ProvideUserPreferencesManagerFactory(module, contextProvider);
    }

    public static UserDataPreferencesManager provideUserPreferencesManager(UseCaseModule instance,
            Context context) {
        // A null result from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideUserPreferencesManager(context));
    }
}
