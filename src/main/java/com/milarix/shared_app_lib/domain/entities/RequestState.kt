package com.milarix.shared_app_lib.domain.entities

import kotlinx.serialization.Serializable

/**
 * Values are serialized by constant name, so renaming one breaks stored or sent data.
 */
@Serializable
enum class RequestState {
    NO_STATE, // Request has not been submitted yet
    PENDING,          // Request has been submitted and awaits a driver
    DRIVER_AFFECTED, // A driver has been assigned to the request
    ONGOING,          // Trip is in progress
    COMPLETED,        // Request has been successfully completed
    CANCELED,          // Request was rejected or terminated before completion
    /**
     * Declaration order is not trip order, so ordinals can't rank progress.
     */
    WAITING_FOR_PICKUP // Driver is on the way to pick up the client
}
