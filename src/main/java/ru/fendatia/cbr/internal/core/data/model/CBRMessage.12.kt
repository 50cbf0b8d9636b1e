package ru.fendatia.cbr.internal.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CBRMessage {
    @Serializable
    open class ClientMessage(
        val type: Type
    ) : CBRMessage() {

        @Serializable
        class UserVisibilityState(
            val payload: Payload,
        ) : ClientMessage(Type.USER_VISIBILITY_STATE) {
            /**
             * visibilityState is a plain String rather than Visibility.
             */
            @Serializable
            data class Payload(
                val visibilityState: String,
            )

            /**
             * Each value string matches its serial name, so both spellings agree.
             */
            @Serializable
            enum class Visibility(val value: String) {
                @SerialName("visible")
                VISIBLE("visible"),

                @SerialName("hidden")
                HIDDEN("hidden")
            }
        }

        @Serializable
        data class ScreenshotMade(
            val payload: Payload,
        ) : ClientMessage(Type.SCREENSHOT_MADE) {
            /**
             * The name field is serialized under the key "imageId" and defaults to null.
             */
            @Serializable
            data class Payload(
                @SerialName("imageId")
                val name: String? = null,
            )
        }
    }
}
