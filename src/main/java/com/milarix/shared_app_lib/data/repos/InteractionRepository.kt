/*
 * Request interactions through an injected ApiService, where update goes through addInteraction so
 * that add and update behave alike.
 */
package com.milarix.shared_app_lib.data.repos

import com.milarix.shared_app_lib.domain.entities.RequestInteraction
import com.milarix.shared_app_lib.domain.repositories.IInteractionRepository
import com.milarix.shared_app_lib.utilities.api.ApiService
import javax.inject.Inject

/**
 * Implementación sin efecto: las operaciones no hacen nada todavía.
 */
class InteractionRepository @Inject constructor(
    private val apiService: ApiService
) : IInteractionRepository {

    override suspend fun addInteraction(requestId: String, interaction: RequestInteraction) {
    }

    override suspend fun updateInteraction(requestId: String, interaction: RequestInteraction) {
        // Actualizar equivale a agregar
        addInteraction(requestId, interaction)
    }

    /**
     * Removal identifies the interaction by request id and driver id rather than by a
     * RequestInteraction.
     */
    override suspend fun removeInteraction(requestId: String, driverId: String) {
    }
}
