package ru.fendatia.cbr.internal.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class CBRMessage {
    @Serializable
    open class ServerMessage(val type: Type) : CBRMessage() {

        /**
         * The type is always APPLICANT_STATUS_CHANGE; it is never read from input.
         */
        @Serializable
        data class ApplicantStatusChange(
            val payload: Payload? = null,
        ) : ServerMessage(type = Type.APPLICANT_STATUS_CHANGE) {
            /**
             * Every field defaults to null, so a payload missing any key still decodes.
             */
            @Serializable
            data class Payload(
                @SerialName("sessionId")
                val sessionId: String? = null,
                @SerialName("status")
                val status: String? = null,
                @SerialName("newToken")
                val newToken: String? = null,
            )
        }
    }
}
