/*
 * Four interaction states; declaration order sets ordinals, putting UNSEEN last at 3.
 */
package com.milarix.shared_app_lib.domain.entities

enum class InteractionState {
    SEEN,
    RESPONDED,
    IGNORED,
    UNSEEN;
}
