package ru.fendatia.cbr.internal.core.data.model

import kotlinx.serialization.Serializable

sealed class CBRMessage {
    @Serializable
    open class ServerMessage(
        val type: Type
    ) : CBRMessage() {
        /**
         * The type is fixed here, so callers supply only the payload.
         */
        @Serializable
        data class ApplicantActionStatusChange(
            val payload: Payload? = null
        ) : ServerMessage(type = Type.APPLICANT_ACTION_STATUS_CHANGE) {

            /**
             * Every field defaults to null, so messages with absent keys still decode.
             */
            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null
            )
        }

    }
}
