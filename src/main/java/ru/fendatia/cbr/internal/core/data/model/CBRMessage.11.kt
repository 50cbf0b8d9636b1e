package ru.fendatia.cbr.internal.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import ru.fendatia.cbr.internal.log.LogTagResolver
import ru.fendatia.cbr.internal.log.LogUtils
import ru.fendatia.cbr.internal.log.LoggerProvider

internal sealed class CBRMessage {

    /**
     * Клиентские сообщения, отправляемые на сервер
     */
    @Serializable
    open class ClientMessage(val type: Type) : CBRMessage() {
        /**
         * Тип клиентского сообщения
         */
        @Serializable
        enum class Type(val value: String) {
            /**
             * Each SerialName repeats the enum value, so the JSON name and the value field stay
             * equal. Renaming one without the other changes what is sent.
             */
            @SerialName("userVisibilityState") USER_VISIBILITY_STATE("userVisibilityState"),

            @SerialName("screenshotMade") SCREENSHOT_MADE("screenshotMade"),

            @SerialName("couldNotMakeScreenshot") COULD_NOT_MAKE_SCREENSHOT("couldNotMakeScreenshot"),

            @SerialName("verifyMobilePhoneTanSuccess") VERIFY_MOBILE_PHONE_TAN_SUCCESS("verifyMobilePhoneTanSuccess"),

            @SerialName("cancelVerifyMobilePhoneTan") CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),

            @SerialName("verifyMobilePhoneTanRequested") VERIFY_MOBILE_PHONE_TAN_REQUESTED("verifyMobilePhoneTanRequested"),

            @SerialName("verifyMobilePhoneTanRetryCode") VERIFY_MOBILE_PHONE_TAN_RETRY_CODE("verifyMobilePhoneTanRetryCode")
        }
    }

    /**
     * Серверные сообщения, отправляемые с сервера на клиент
     */
    @Serializable
    internal open class ServerMessage(val type: Type) : CBRMessage() {

        companion object {
            /**
             * Never throws: malformed JSON, a payload of the wrong shape or any other exception
             * while decoding ends in the catch block and returns Unknown(null).
             */
            fun parse(json: Json, jsonString: String): ServerMessage {
                return try {
                    // A blank string, whether empty or only whitespace, is returned as
                    // EmptyMessage without decoding, so it is not logged as a parse error.
                    if (jsonString.isBlank()) {
                        EmptyMessage()
                    } else {
                        // Only the type and the raw payload element are decoded here. The payload
                        // is decoded later with the serializer matching the type, so a payload
                        // that does not fit that serializer throws and falls into the catch block.
                        val typeEnvelope = json.decodeFromString<ServerMessageEnvelope>(jsonString)
                        when (typeEnvelope.type) {
                            Type.CANCEL_VERIFY_MOBILE_PHONE_TAN.type -> CancelVerifyMobilePhoneTan()
                            Type.VERIFY_MOBILE_PHONE_TAN.type -> VerifyMobilePhoneTan()
                            Type.STEP_CHANGE.type -> {
                                // A missing payload is allowed. The message is still built, with a
                                // null payload.
                                val payload = typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(StepChange.Payload.serializer(), it)
                                }
                                StepChange(payload)
                            }
                            Type.COMPLETED.type -> {
                                val payload = typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(Completed.Payload.serializer(), it)
                                }
                                Completed(payload)
                            }
                            // Unlike the other payload types, a moderator name message needs its
                            // payload. If the payload is missing, the result is Unknown with the
                            // received type rather than a ModeratorName with a null payload.
                            Type.MODERATOR_NAME.type -> {
                                typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(
                                        ModeratorName.ModeratorNamePayload.serializer(),
                                        it,
                                    )
                                }?.let {
                                    ModeratorName(it)
                                } ?: Unknown(typeEnvelope.type)
                            }
                            Type.READY_FOR_SCREENSHOT.type -> {
                                val payload = typeEnvelope.payload?.let {
                                    // Ready for screenshot and make screenshot messages share the
                                    // same payload serializer.
                                    json.decodeFromJsonElement(ScreenShotPayload.serializer(), it)
                                }
                                ReadyForScreenshot(payload)
                            }
                            Type.MAKE_SCREENSHOT.type -> {
                                val payload = typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(ScreenShotPayload.serializer(), it)
                                }
                                MakeScreenshotMessage(payload)
                            }
                            Type.CANCEL_SCREENSHOT.type -> CancelScreenshot()
                            Type.UPDATE_REQUIRED_ID_DOCS.type -> UpdateRequiredIdDocs()
                            Type.APPLICANT_LEVEL_CHANGE.type -> {
                                val payload = typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(
                                        ApplicantLevelChange.Payload.serializer(),
                                        it,
                                    )
                                }
                                ApplicantLevelChange(payload)
                            }
                            Type.APPLICANT_STATUS_CHANGE.type -> {
                                val payload = typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(
                                        ApplicantStatusChange.Payload.serializer(),
                                        it,
                                    )
                                }
                                ApplicantStatusChange(payload)
                            }
                            Type.APPLICANT_ACTION_STATUS_CHANGE.type -> {
                                val payload = typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(
                                        ApplicantActionStatusChange.Payload.serializer(),
                                        it,
                                    )
                                }
                                ApplicantActionStatusChange(payload)
                            }
                            Type.WELCOME.type -> WelcomeMessage()
                            Type.ADDED_ID_DOC.type -> {
                                val payload = typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(AddedIdDocMessage.Payload.serializer(), it)
                                }
                                AddedIdDocMessage(payload)
                            }
                            Type.APPLICANT_IMAGE_REVIEWED.type -> {
                                val payload = typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(ApplicantImageReviewed.Payload.serializer(), it)
                                }
                                ApplicantImageReviewed(payload)
                            }
                            Type.APPLICANT_QUEUE_STATUS.type -> {
                                val payload = typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(ApplicantQueueStatus.Payload.serializer(), it)
                                }
                                ApplicantQueueStatus(payload)
                            }
                            else -> {
                                LoggerProvider.v(
                                    LogTagResolver.getLogTag(this),
                                    "unknown message: $jsonString",
                                )
                                Unknown(typeEnvelope.type)
                            }
                        }
                    }
                } catch (error: Exception) {
                    LogUtils.logError(
                        LoggerProvider,
                        LogTagResolver.getLogTag(this),
                        "Can't parse server message=$jsonString",
                        error,
                    )
                    // A null type marks a message that could not be parsed at all. Unknown with a
                    // type string means the JSON was valid but the type was not recognised.
                    Unknown(null)
                }
            }
        }

        class EmptyMessage : ServerMessage(type = Type.EMPTY)
    }
}
