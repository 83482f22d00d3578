/*
 * Holds a user's profile and map position as a serializable, open record whose mutable fields all
 * have defaults.
 */
package com.milarix.shared_app_lib.domain.entities

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
open class UserData(var id: String = "", var userName:String="", var email:String="", var phoneNumber:String="", var profileImage:String="", @Contextual var pos: LonLat = LonLat(), var firebaseCloudMessaging:String="", @kotlin.jvm.Transient var distanceFromUser:Double = 0.0)
