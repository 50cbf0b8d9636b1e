/*
 * Models the verification state as a closed hierarchy: data-free states are singleton objects, and
 * every Failed subtype carries a message, some also the exception behind it. Both name and
 * toString come from the runtime class's simple name.
 */
package ru.fendatia.cbr.core.data.model

/**
 * Where the verification stands; [name] is the state's class name, e.g. "Pending".
 */
sealed class CBRSDKState {

    val name: String get() = javaClass.simpleName

    override fun toString(): String = name

    object Initial : CBRSDKState()
    object Ready : CBRSDKState()
    object Incomplete : CBRSDKState()
    object Pending : CBRSDKState()
    object FinallyRejected : CBRSDKState()
    object TemporarilyDeclined : CBRSDKState()
    object Approved : CBRSDKState()
    object ActionCompleted : CBRSDKState()

    sealed class Failed(val message: String) : CBRSDKState() {
        class ApplicantNotFound(message: String) : Failed(message)
        class ApplicantMisconfigured(message: String) : Failed(message)
        class InvalidParameters(message: String) : Failed(message)
        /**
         * The message is the exception's own message, or an empty string when that is null.
         */
        class InitialLoadingFailed(val exception: Exception) : Failed(exception.message.orEmpty())
        class NetworkError(message: String, val exception: Exception?) : Failed(message)
        class Unauthorized(val exception: Exception?) : Failed("Unauthorized")
        class Unknown(val exception: Exception?) : Failed(exception?.message.orEmpty())
    }
}
