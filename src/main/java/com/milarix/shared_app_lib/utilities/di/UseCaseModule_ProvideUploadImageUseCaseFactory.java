/*
 * Supplies UploadImageUseCase instances through UseCaseModule.provideUploadImageUseCase, handing
 * it a FirebaseStorage and an Android Context that are fetched again from their providers on every
 * get(). The static provideUploadImageUseCase makes the module call and the null check, so it also
 * works with ready objects instead of providers.
 */
package com.milarix.shared_app_lib.utilities.di;

import android.content.Context;

import com.google.firebase.storage.FirebaseStorage;
import com.milarix.shared_app_lib.useCases.upload_manager.UploadImageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUploadImageUseCaseFactory implements Factory<UploadImageUseCase> {
    private final UseCaseModule module;

    private final Provider<FirebaseStorage> storageProvider;

    private final Provider<Context> contextProvider;

    public UseCaseModule_ProvideUploadImageUseCaseFactory(UseCaseModule module,
            Provider<FirebaseStorage> storageProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public UploadImageUseCase get() {
        // Storage is resolved before Context, following the argument order.
        return provideUploadImageUseCase(module, storageProvider.get(), contextProvider.get());
    }

    public static UseCaseModule_ProvideUploadImageUseCaseFactory create(UseCaseModule module,
            Provider<FirebaseStorage> storageProvider, Provider<Context> contextProvider) {
        return new UseCaseModule_ProvideUploadImageUseCaseFactory(module, storageProvider, contextProvider);
    }

    public static UploadImageUseCase provideUploadImageUseCase(UseCaseModule instance,
            FirebaseStorage storage, Context context) {
        // A null from the module method becomes a NullPointerException here instead of being
        // passed on.
        return Preconditions.checkNotNullFromProvides(instance.provideUploadImageUseCase(storage, context));
    }
}
