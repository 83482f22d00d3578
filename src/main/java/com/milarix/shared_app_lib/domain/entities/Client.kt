/*
 * Serializable client type that adds no fields to its UserData base.
 */
package com.milarix.shared_app_lib.domain.entities

import kotlinx.serialization.Serializable

@Serializable
class Client: UserData()
