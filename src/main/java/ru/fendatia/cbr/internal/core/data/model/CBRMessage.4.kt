package ru.fendatia.cbr.internal.core.data.model

import kotlinx.serialization.Serializable

sealed class CBRMessage {

    @Serializable
    open class ServerMessage(
        val type: Type
    ) : CBRMessage() {

        @Serializable
        class CancelScreenshot : ServerMessage(Type.CANCEL_SCREENSHOT)

        @Serializable
        class UpdateRequiredIdDocs : ServerMessage(Type.UPDATE_REQUIRED_ID_DOCS)

        @Serializable
        data class StepChange(val payload: Payload? = null) : ServerMessage(Type.STEP_CHANGE) {
            @Serializable
            data class Payload(val idDocSetType: String? = null)
        }

    }
}
