package ru.fendatia.cbr.internal.core.data.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
public sealed class CBRMessage {

    @Keep
    @Serializable
    public open class ServerMessage(@SerialName("type") public val type: Type) : CBRMessage() {

        @Keep
        @Serializable
        public class CancelVerifyMobilePhoneTan : ServerMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        @Keep
        @Serializable
        public class VerifyMobilePhoneTan : ServerMessage(Type.VERIFY_MOBILE_PHONE_TAN)

        @Keep
        @Serializable
        public class Completed(private val payload: Payload? = null) : ServerMessage(Type.COMPLETED) {

            public fun getPayload(): Payload? = payload

            @Keep
            @Serializable
            public data class Payload(
                @SerialName("applicantCompleted")
                val applicantCompleted: Boolean? = null,
            )
        }
    }
}
