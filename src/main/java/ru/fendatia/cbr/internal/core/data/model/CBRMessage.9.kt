package ru.fendatia.cbr.internal.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal sealed class CBRMessage {

    /**
     * Subclasses pass a fixed Type, so each message's type matches its class.
     */
    @Serializable
    open class ServerMessage(
        val type: Type,
    ) : CBRMessage() {

        // Server notification that an applicant image was reviewed; may carry a new token and a session identifier.
        @Serializable
        data class ApplicantImageReviewed(
            val payload: Payload? = null,
        ) : ServerMessage(Type.APPLICANT_IMAGE_REVIEWED) {

            /**
             * Both fields default to null, so a payload missing either key still deserializes.
             */
            @Serializable
            data class Payload(
                @SerialName("newToken")
                val newToken: String? = null,
                @SerialName("sessionId")
                val sessionId: String? = null,
            )
        }
    }

}
