/*
 * Builds the location stack in two steps: the ILocationService interface is bound to a
 * LocationService made from the application context, and LocationManager is then built on that
 * interface. Both are singletons, so every LocationManager user shares the one service instance.
 */
package com.milarix.shared_app_lib.utilities.di

import android.content.Context

import com.milarix.shared_app_lib.data.services.LocationService
import com.milarix.shared_app_lib.domain.repositories.ILocationService
import com.milarix.shared_app_lib.useCases.location.LocationManager

import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import dagger.Module

@Module
object LocationModule {

    @Provides
    @Singleton
    fun provideLocationService(@ApplicationContext context: Context): ILocationService {
        return LocationService(context)
    }

    @Provides
    @Singleton
    fun provideLocationManager(locationService: ILocationService): LocationManager {
        return LocationManager(locationService)
    }
}
