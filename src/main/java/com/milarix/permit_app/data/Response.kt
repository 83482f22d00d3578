package com.milarix.permit_app.data

/**
 * Represents the response type for asynchronous operations.
 *
 * This sealed class provides a generic structure for responses, accommodating
 * loading, success, and error states with associated data or messages.
 *
 * @param T The type of data associated with a successful response.
 */
sealed class Response<out T> {
    /**
     * Represents a loading state.
     */
    data object Loading : Response<Nothing>()

    /**
     * Represents a successful response with data.
     *
     * @param data The data associated with the successful response.
     */
    class Success<out T>(val data: T) : Response<T>()

    /**
     * Represents an error response with a message.
     *
     * @param message The error message describing the failure.
     */
    class Error<out T>(val message: String) : Response<T>()
}
