package ru.fendatia.cbr.internal.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal abstract class CBRMessage {

    @Serializable
    internal open class ServerMessage(val type: Type) : CBRMessage() {

        @Serializable
        internal data class ModeratorName(
            val payload: Payload
        ) : ServerMessage(Type.MODERATOR_NAME) {

            /**
             * A missing name field decodes as null rather than failing.
             */
            @Serializable
            internal data class Payload(
                @SerialName("name")
                val name: String? = null
            )
        }

        /**
         * The payload is optional and stays null when the message carries none.
         */
        @Serializable
        internal data class ReadyForScreenshot(
            val payload: ScreenShotPayload? = null
        ) : ServerMessage(Type.READY_FOR_SCREENSHOT)

    }
}
