/*
 * Declares suspending add, remove and update of the interactions attached to a request.
 */
package com.milarix.shared_app_lib.domain.repositories

import com.milarix.shared_app_lib.domain.entities.RequestInteraction

interface IInteractionRepository {
    suspend fun addInteraction(requestId: String, interaction: RequestInteraction)
    /**
     * Removal is keyed by user ID, not by an interaction object.
     */
    suspend fun removeInteraction(requestId: String, userId: String)
    suspend fun updateInteraction(requestId: String, interaction: RequestInteraction)
}
