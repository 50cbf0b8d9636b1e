package ru.fendatia.cbr.internal.core.data.model

import kotlinx.serialization.Serializable

sealed class CBRMessage {

    @Serializable
    open class ServerMessage(
        val type: Type
    ) : CBRMessage() {

        @Serializable
        class Welcome : ServerMessage(Type.WELCOME)

        /**
         * An absent payload decodes as null.
         */
        @Serializable
        data class AddedIdDoc(
            val payload: Payload? = null,
        ) : ServerMessage(Type.ADDED_ID_DOC) {

            /**
             * Both fields default to null, so a payload missing either key still decodes.
             */
            @Serializable
            data class Payload(
                val imageId: String? = null,
                val sessionId: String? = null
            )
        }
    }
}
