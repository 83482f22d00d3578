/*
 * Builds UserPrefrences values from a Context by calling UseCaseModule.provideUserPref, asking the
 * Context provider again on each get() call and never caching the result.
 */
package com.milarix.shared_app_lib.utilities.di;

import android.content.Context;

import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.UserPrefrences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUserPrefFactory implements Factory<UserPrefrences> {
    private final UseCaseModule module;

    private final Provider<Context> contextProvider;

    public UseCaseModule_ProvideUserPrefFactory(UseCaseModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserPrefrences get() {
        return provideUserPref(module, contextProvider.get());
    }

    public static UseCaseModule_ProvideUserPrefFactory create(UseCaseModule module,
            Provider<Context> contextProvider) {
        return new UseCaseModule_ProvideUserPrefFactory(module, contextProvider);
    }

    public static UserPrefrences provideUserPref(UseCaseModule instance, Context context) {
        // Fails with NullPointerException when the module returns null, so callers never receive a
        // null UserPrefrences.
        return Preconditions.checkNotNullFromProvides(instance.provideUserPref(context));
    }
}
