package ru.fendatia.cbr.internal.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class CBRMessage {

    /**
     * Received messages
     */
    @Serializable
    internal open class ServerMessage(val type: Type) : CBRMessage() {


        /**
         * The type is fixed by the constructor; a message without a payload decodes with a null
         * payload.
         */
        @Serializable
        internal data class ApplicantQueueStatus(
            val payload: Payload? = null
        ) : ServerMessage(Type.APPLICANT_QUEUE_STATUS) {

            /**
             * Both fields default to null, so a payload missing either key still decodes.
             */
            @Serializable
            data class Payload(val waitTimeSec: Long? = null, val queuePlace: Long? = null)
        }

        /**
         * Keeps the raw type string of a message whose type matches no constant; defaults to null
         * when absent.
         */
        @Serializable
        internal data class Unknown(val messageType: String? = null) : ServerMessage(Type.UNKNOWN)

        /**
         * This subclass has no Serializable annotation, so it can only be built in code, never
         * decoded.
         */
        internal class EmptyMessage : ServerMessage(Type.EMPTY)

        /**
         * Each constant's SerialName and its type string are the same text, so decoding and the
         * type property agree; a new constant must keep the two equal.
         */
        @Serializable
        internal enum class Type(val type: String) {
            @SerialName("moderatorName")
            MODERATOR_NAME("moderatorName"),

            @SerialName("completed")
            COMPLETED("completed"),

            @SerialName("readyForScreenshot")
            READY_FOR_SCREENSHOT("readyForScreenshot"),

            @SerialName("makeScreenshot")
            MAKE_SCREENSHOT("makeScreenshot"),

            @SerialName("cancelScreenshot")
            CANCEL_SCREENSHOT("cancelScreenshot"),

            @SerialName("updateRequiredIdDocs")
            UPDATE_REQUIRED_ID_DOCS("updateRequiredIdDocs"),

            @SerialName("stepChange")
            STEP_CHANGE("stepChange"),

            @SerialName("verifyMobilePhoneTan")
            VERIFY_MOBILE_PHONE_TAN("verifyMobilePhoneTan"),

            @SerialName("cancelVerifyMobilePhoneTan")
            CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),

            @SerialName("applicantStatusChange")
            APPLICANT_STATUS_CHANGE("applicantStatusChange"),

            @SerialName("applicantActionStatusChange")
            APPLICANT_ACTION_STATUS_CHANGE("applicantActionStatusChange"),

            @SerialName("applicantLevelChange")
            APPLICANT_LEVEL_CHANGE("applicantLevelChange"),

            @SerialName("addedIdDoc")
            ADDED_ID_DOC("addedIdDoc"),

            @SerialName("welcome")
            WELCOME("welcome"),

            @SerialName("applicantImageReviewed")
            APPLICANT_IMAGE_REVIEWED("applicantImageReviewed"),

            @SerialName("applicantQueueStatus")
            APPLICANT_QUEUE_STATUS("applicantQueueStatus"),

            @SerialName("unknown")
            UNKNOWN("unknown"),

            @SerialName("empty")
            EMPTY("empty")
        }
    }

}
