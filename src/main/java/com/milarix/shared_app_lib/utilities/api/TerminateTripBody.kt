/*
 * Wraps a single request identifier as a value object with generated equality.
 */
package com.milarix.shared_app_lib.utilities.api

data class TerminateTripBody(val requestId: String)
