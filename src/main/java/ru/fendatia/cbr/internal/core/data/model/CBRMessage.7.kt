package ru.fendatia.cbr.internal.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal sealed class CBRMessage {

    @Serializable
    open class ServerMessage(val type: Type) : CBRMessage() {

        // Server message sent when the applicant's level changes.
        @Serializable
        data class ApplicantLevelChange(
            val payload: Payload? = null
        ) : ServerMessage(type = Type.APPLICANT_LEVEL_CHANGE) {

            /**
             * levelName may be left out of the payload, but newToken has no default, so its key
             * must be present even when null.
             */
            @Serializable
            data class Payload(
                @SerialName("levelName")
                val levelName: String? = null,
                @SerialName("newToken")
                val newToken: String?,
            )
        }
    }
}
