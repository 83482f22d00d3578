package com.milarix.shared_app_lib.utilities.di

import android.content.Context

import dagger.Binds
import dagger.hilt.android.qualifiers.ApplicationContext

import dagger.Module

/**
 * Serves a plain Context, the application's, to the classes that ask for one without a qualifier.
 */
@Module
abstract class ContextModule {

    @Binds
    abstract fun bindContext(@ApplicationContext context: Context): Context
}
