/*
 * Six possible account states, with no transitions between them defined here.
 */
package com.milarix.shared_app_lib.domain.entities

enum class AccountState {
    INITIAL,
    ACTIVE,
    INACTIVE,
    PENDING_VERIFICATION,
    BLOCKED,
    UPLOAD_DOCUMENTS_REQUIRED,
}
