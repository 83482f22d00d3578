/*
 * Three-state result: success with data, error with a message, or loading.
 */
package com.milarix.shared_app_lib.data

sealed class Response<out T> {
    class Success<out T>(val data: T): Response<T>()
    class Error<out T>(val message: String): Response<T>()
    data object Loading: Response<Nothing>()
}
