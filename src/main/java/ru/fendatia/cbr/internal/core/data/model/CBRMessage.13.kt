package ru.fendatia.cbr.internal.core.data.model

import kotlinx.serialization.Serializable

/**
 * Sealed, so every message kind is declared in this file and a when over CBRMessage can be
 * exhaustive.
 */
@Serializable
internal sealed class CBRMessage {

    // Messages sent by the client; subtypes only fix the message type.
    @Serializable
    internal open class ClientMessage(val type: Type) : CBRMessage() {

        /**
         * Each subtype has no fields of its own; its only content is the fixed Type it passes up.
         */
        @Serializable
        class CouldNotMakeScreenshot : ClientMessage(Type.COULD_NOT_MAKE_SCREENSHOT)

        @Serializable
        class VerifyMobilePhoneTanSuccess :
            ClientMessage(Type.VERIFY_MOBILE_PHONE_TAN_SUCCESS)

        @Serializable
        class CancelVerifyMobilePhoneTan :
            ClientMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        class VerifyMobilePhoneTanRequested :
            ClientMessage(Type.VERIFY_MOBILE_PHONE_TAN_REQUESTED)

        @Serializable
        class VerifyMobilePhoneTanRetryCode :
            ClientMessage(Type.VERIFY_MOBILE_PHONE_TAN_RETRY_CODE)
    }

}
