package ru.fendatia.cbr.internal.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

sealed class CBRMessage {

    @Serializable
    open class ServerMessage(val type: Type) : CBRMessage() {

        class EmptyMessage : ServerMessage(type = Type.EMPTY)

        @Serializable
        data class MakeScreenshot(
            val payload: ScreenShotPayload? = null
        ) : ServerMessage(type = Type.MAKE_SCREENSHOT)

        /**
         * A missing key decodes to "" but an explicit JSON null stays null, so callers must treat
         * both as absent. Parcelable lets the payload go into a Bundle.
         */
        @Serializable
        @Parcelize
        data class ScreenShotPayload(
            @SerialName("type")
            var type: String? = "",
            @SerialName("idDocSubType")
            var idDocSubType: String? = "",
            @SerialName("country")
            var country: String? = "",
            @SerialName("idDocSetType")
            var idDocSetType: String? = "",
            @SerialName("variant")
            var variant: String? = "",
        ) : Parcelable {

            /**
             * Keep each SerialName equal to its value, because variant holds the raw string.
             */
            @Serializable
            enum class Variant(val value: String) {
                @SerialName("SCREENSHOT")
                SCREENSHOT("SCREENSHOT"),
                @SerialName("UPLOAD")
                UPLOAD("UPLOAD"),
            }
        }
    }
}
