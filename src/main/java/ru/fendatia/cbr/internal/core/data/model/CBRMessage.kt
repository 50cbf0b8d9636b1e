/*
 * Models the messages exchanged with the server as two branches of a sealed hierarchy:
 * ServerMessage subclasses for incoming messages and ClientMessage subclasses for outgoing ones.
 * Incoming text goes through ServerMessage.parse, which first decodes a ServerMessageEnvelope to
 * read the type string and then decodes the still-raw payload with the serializer of the matching
 * subclass. Every subclass in both branches fixes its Type in its constructor call. The Type enums
 * carry each wire string twice, once in SerialName and once in a property, so the two copies must
 * stay equal. parse catches every Exception and turns it into an Unknown message instead of
 * throwing.
 */
package ru.fendatia.cbr.internal.core.data.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import ru.fendatia.cbr.internal.log.LogTagResolver
import ru.fendatia.cbr.internal.log.LogUtils
import ru.fendatia.cbr.internal.log.LoggerProvider

@Keep
public sealed class CBRMessage {

    /**
     * Base of incoming messages; parse never reads type from JSON into this field, it builds the
     * subclass directly from the envelope's type string and the subclass supplies the matching
     * Type.
     */
    @Keep
    @Serializable
    public open class ServerMessage(@SerialName("type") public val type: Type) : CBRMessage() {

        /**
         * Carries no payload, so parse builds it without looking at the envelope's payload field.
         */
        @Keep
        @Serializable
        public class CancelVerifyMobilePhoneTan : ServerMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        @Keep
        @Serializable
        public class VerifyMobilePhoneTan : ServerMessage(Type.VERIFY_MOBILE_PHONE_TAN)

        /**
         * The payload is private behind getPayload; parse passes null when the envelope has no
         * payload, and a payload object without an applicantCompleted key yields Payload(null).
         */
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

        /**
         * The only server message whose payload is non-null; when the envelope lacks a payload,
         * parse returns Unknown carrying the type string instead of this class, because there is
         * nothing to build it from.
         */
        @Serializable
        internal data class ModeratorName(
            val payload: Payload
        ) : ServerMessage(Type.MODERATOR_NAME) {

            @Serializable
            internal data class Payload(
                @SerialName("name")
                val name: String? = null
            )
        }

        /**
         * Shares ScreenShotPayload with MakeScreenshot; a missing payload leaves the field null
         * rather than an empty ScreenShotPayload.
         */
        @Serializable
        internal data class ReadyForScreenshot(
            val payload: ScreenShotPayload? = null
        ) : ServerMessage(Type.READY_FOR_SCREENSHOT)

        @Serializable
        data class MakeScreenshot(
            val payload: ScreenShotPayload? = null
        ) : ServerMessage(type = Type.MAKE_SCREENSHOT)

        /**
         * Parcelable, so it can be placed in Android Bundles and Intents. The fields are mutable
         * and default to empty strings, so a JSON object without a key gives "" while an explicit
         * JSON null gives null.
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
             * variant is stored as a plain String; Variant.value holds matching strings, but
             * nothing in this code converts the field to a Variant.
             */
            @Serializable
            enum class Variant(val value: String) {
                @SerialName("SCREENSHOT")
                SCREENSHOT("SCREENSHOT"),
                @SerialName("UPLOAD")
                UPLOAD("UPLOAD"),
            }
        }

        /**
         * Carries no payload; any payload in the envelope is ignored by parse.
         */
        @Serializable
        class CancelScreenshot : ServerMessage(Type.CANCEL_SCREENSHOT)

        @Serializable
        class UpdateRequiredIdDocs : ServerMessage(Type.UPDATE_REQUIRED_ID_DOCS)

        /**
         * StepChange.Payload has no SerialName annotation, so its JSON key is the property name
         * idDocSetType.
         */
        @Serializable
        data class StepChange(val payload: Payload? = null) : ServerMessage(Type.STEP_CHANGE) {
            @Serializable
            data class Payload(val idDocSetType: String? = null)
        }

        @Serializable
        data class ApplicantStatusChange(
            val payload: Payload? = null,
        ) : ServerMessage(type = Type.APPLICANT_STATUS_CHANGE) {
            @Serializable
            data class Payload(
                @SerialName("sessionId")
                val sessionId: String? = null,
                @SerialName("status")
                val status: String? = null,
                @SerialName("newToken")
                val newToken: String? = null,
            )
        }

        /**
         * Same fields as ApplicantStatusChange.Payload but without SerialName annotations; the
         * keys still line up because each property name equals its JSON key.
         */
        @Serializable
        data class ApplicantActionStatusChange(
            val payload: Payload? = null
        ) : ServerMessage(type = Type.APPLICANT_ACTION_STATUS_CHANGE) {

            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null
            )
        }

        // Server message sent when the applicant's level changes.
        @Serializable
        data class ApplicantLevelChange(
            val payload: Payload? = null
        ) : ServerMessage(type = Type.APPLICANT_LEVEL_CHANGE) {

            /**
             * newToken has no default, so under default Json settings a payload without that key
             * fails to decode, and parse then returns Unknown(null) instead of
             * ApplicantLevelChange.
             */
            @Serializable
            data class Payload(
                @SerialName("levelName")
                val levelName: String? = null,
                @SerialName("newToken")
                val newToken: String?,
            )
        }

        @Serializable
        class Welcome : ServerMessage(Type.WELCOME)

        /**
         * Both fields are optional, so an empty payload object {} decodes to Payload(null, null).
         */
        @Serializable
        data class AddedIdDoc(
            val payload: Payload? = null,
        ) : ServerMessage(Type.ADDED_ID_DOC) {

            @Serializable
            data class Payload(
                val imageId: String? = null,
                val sessionId: String? = null
            )
        }

        // Server notification that an applicant image was reviewed; may carry a new token and a session identifier.
        @Serializable
        data class ApplicantImageReviewed(
            val payload: Payload? = null,
        ) : ServerMessage(Type.APPLICANT_IMAGE_REVIEWED) {

            @Serializable
            data class Payload(
                @SerialName("newToken")
                val newToken: String? = null,
                @SerialName("sessionId")
                val sessionId: String? = null,
            )
        }

        /**
         * Both values are optional Longs; a non-numeric value makes decoding throw, which ends in
         * Unknown(null).
         */
        @Serializable
        internal data class ApplicantQueueStatus(
            val payload: Payload? = null
        ) : ServerMessage(Type.APPLICANT_QUEUE_STATUS) {

            @Serializable
            data class Payload(val waitTimeSec: Long? = null, val queuePlace: Long? = null)
        }

        /**
         * messageType keeps the raw type string from the envelope so an unrecognised type stays
         * visible; it is null when decoding failed or the envelope had no type.
         */
        @Serializable
        internal data class Unknown(val messageType: String? = null) : ServerMessage(Type.UNKNOWN)

        /**
         * Not serializable; only parse creates it, for blank input, which keeps empty frames apart
         * from unknown ones.
         */
        internal class EmptyMessage : ServerMessage(Type.EMPTY)

        /**
         * Each SerialName duplicates the constructor string, and parse matches on the type
         * property, so renaming only one copy breaks either serialization or parsing. UNKNOWN and
         * EMPTY have no branch in parse: an incoming type of "unknown" falls to the else branch
         * and gives Unknown("unknown").
         */
        @Serializable
        enum class Type(val type: String) {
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

        /**
         * The type of a received message and its payload, left undecoded until the type is known.
         */
        @Serializable
        public class ServerMessageEnvelope(public val type: String? = null, public val payload: JsonElement? = null)

        companion object {
            /**
             * Turns one raw frame into a ServerMessage in two passes, reading the type first so
             * that a payload is decoded only with the serializer that type calls for. For example
             * {"type":"stepChange","payload":{"idDocSetType":"X"}} gives StepChange(Payload("X")),
             * while {"type":"stepChange"} gives StepChange(null). The settings of the json
             * argument decide whether unknown keys in the envelope or payloads throw.
             */
            fun parse(json: Json, jsonString: String): ServerMessage {
                return try {
                    // Blank input, including whitespace only, is caught before decoding;
                    // decodeFromString would throw on it, and the result would then be
                    // Unknown(null) instead of EmptyMessage.
                    if (jsonString.isBlank()) {
                        EmptyMessage()
                    } else {
                        // Only type and payload are read here; the payload stays a JsonElement
                        // until a branch below picks its serializer.
                        val typeEnvelope = json.decodeFromString<ServerMessageEnvelope>(jsonString)
                        // A missing type makes typeEnvelope.type null, which matches no branch and
                        // falls to else, giving Unknown(null) after a verbose log.
                        when (typeEnvelope.type) {
                            Type.CANCEL_VERIFY_MOBILE_PHONE_TAN.type -> CancelVerifyMobilePhoneTan()
                            Type.VERIFY_MOBILE_PHONE_TAN.type -> VerifyMobilePhoneTan()
                            Type.STEP_CHANGE.type -> {
                                // A missing payload skips decoding and yields a StepChange with a
                                // null payload rather than failing.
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
                            Type.MODERATOR_NAME.type -> {
                                // Two chained lets: a null payload short-circuits both, and the
                                // elvis then returns Unknown carrying "moderatorName".
                                typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(
                                        ModeratorName.Payload.serializer(),
                                        it,
                                    )
                                }?.let {
                                    ModeratorName(it)
                                } ?: Unknown(typeEnvelope.type)
                            }
                            // Both screenshot types decode the same ScreenShotPayload and differ
                            // only in the wrapper class.
                            Type.READY_FOR_SCREENSHOT.type -> {
                                val payload = typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(ScreenShotPayload.serializer(), it)
                                }
                                ReadyForScreenshot(payload)
                            }
                            Type.MAKE_SCREENSHOT.type -> {
                                val payload = typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(ScreenShotPayload.serializer(), it)
                                }
                                MakeScreenshot(payload)
                            }
                            Type.CANCEL_SCREENSHOT.type -> CancelScreenshot()
                            Type.UPDATE_REQUIRED_ID_DOCS.type -> UpdateRequiredIdDocs()
                            // See ApplicantLevelChange.Payload: a payload lacking newToken throws
                            // here and is turned into Unknown(null) by the catch below.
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
                            // Welcome ignores any payload the envelope carries.
                            Type.WELCOME.type -> Welcome()
                            Type.ADDED_ID_DOC.type -> {
                                val payload = typeEnvelope.payload?.let {
                                    json.decodeFromJsonElement(AddedIdDoc.Payload.serializer(), it)
                                }
                                AddedIdDoc(payload)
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
                                // Logs the whole raw string at verbose level before returning
                                // Unknown with the unrecognised type.
                                LoggerProvider.v(
                                    LogTagResolver.getLogTag(this),
                                    "unknown message: $jsonString",
                                )
                                Unknown(typeEnvelope.type)
                            }
                        }
                    }
                } catch (error: Exception) {
                    // Any Exception from either decoding pass lands here, for example malformed
                    // JSON or a payload field of the wrong type. The type string is lost, so the
                    // result is always Unknown(null), unlike the else branch, which keeps the
                    // type.
                    LogUtils.logError(
                        LoggerProvider,
                        LogTagResolver.getLogTag(this),
                        "Can't parse server message=$jsonString",
                        error,
                    )
                    Unknown(null)
                }
            }
        }
    }

    /**
     * Клиентские сообщения, отправляемые на сервер
     */
    @Keep
    @Serializable
    public open class ClientMessage(public val type: Type) : CBRMessage() {
        /**
         * Тип клиентского сообщения
         */
        @Serializable
        enum class Type(val value: String) {
            /**
             * value duplicates each SerialName, and encoding a ClientMessage writes the SerialName
             * string as its type, so keeping the two equal keeps value consistent with the wire
             * form.
             */
            @SerialName("userVisibilityState") USER_VISIBILITY_STATE("userVisibilityState"),

            @SerialName("screenshotMade") SCREENSHOT_MADE("screenshotMade"),

            @SerialName("couldNotMakeScreenshot") COULD_NOT_MAKE_SCREENSHOT("couldNotMakeScreenshot"),

            @SerialName("verifyMobilePhoneTanSuccess") VERIFY_MOBILE_PHONE_TAN_SUCCESS("verifyMobilePhoneTanSuccess"),

            @SerialName("cancelVerifyMobilePhoneTan") CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),

            @SerialName("verifyMobilePhoneTanRequested") VERIFY_MOBILE_PHONE_TAN_REQUESTED("verifyMobilePhoneTanRequested"),

            @SerialName("verifyMobilePhoneTanRetryCode") VERIFY_MOBILE_PHONE_TAN_RETRY_CODE("verifyMobilePhoneTanRetryCode")
        }

        /**
         * visibilityState is a plain String; Visibility.value supplies "visible" and "hidden", and
         * nothing here enforces that one of them is used.
         */
        @Serializable
        class UserVisibilityState(
            val payload: Payload,
        ) : ClientMessage(Type.USER_VISIBILITY_STATE) {
            @Serializable
            data class Payload(
                val visibilityState: String,
            )

            @Serializable
            enum class Visibility(val value: String) {
                @SerialName("visible")
                VISIBLE("visible"),

                @SerialName("hidden")
                HIDDEN("hidden")
            }
        }

        /**
         * Unlike the server messages, this payload is required, so a ScreenshotMade cannot be
         * built without one, though its imageId may be null.
         */
        @Serializable
        data class ScreenshotMade(
            val payload: Payload,
        ) : ClientMessage(Type.SCREENSHOT_MADE) {
            /**
             * The Kotlin property is name, but it is written to JSON under the key imageId.
             */
            @Serializable
            data class Payload(
                @SerialName("imageId")
                val name: String? = null,
            )
        }

        /**
         * Client messages without a payload encode to their type alone.
         */
        @Serializable
        class CouldNotMakeScreenshot : ClientMessage(Type.COULD_NOT_MAKE_SCREENSHOT)

        @Serializable
        class VerifyMobilePhoneTanSuccess :
            ClientMessage(Type.VERIFY_MOBILE_PHONE_TAN_SUCCESS)

        /**
         * Uses the same wire string, cancelVerifyMobilePhoneTan, as the server message of the same
         * name, so this type string is used in both directions.
         */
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
