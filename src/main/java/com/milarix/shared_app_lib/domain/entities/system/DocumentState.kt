/*
 * Lists the four review states of a document; marked serializable so kotlinx.serialization can
 * encode it.
 */
package com.milarix.shared_app_lib.domain.entities.system

import kotlinx.serialization.Serializable

@Serializable
enum class DocumentState {
    INITIAL, PENDING, APPROVED, REJECTED
}
