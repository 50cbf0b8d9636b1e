package ru.fendatia.cbr.core.data.model

/**
 * Errors the SDK reports through the error handler; they do not end the session by themselves.
 */
sealed class CBRException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    class Api(val description: String?) : CBRException(description)

    class Network(cause: Throwable?) : CBRException(cause?.message, cause)

    class Unknown(cause: Throwable?) : CBRException(cause?.message, cause)
}
