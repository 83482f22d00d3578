/*
 * Distinguishes the two kinds of actor: a client or a driver.
 */
package com.milarix.shared_app_lib.domain.entities

enum class ActorType {
    CLIENT,
    DRIVER
}
