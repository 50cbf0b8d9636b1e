package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import ru.zalvovik.mobile.paymentsdk.internal.core.util.filterNullValues
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionType
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

@Serializable
internal data class ActionDto(
    val actionType: PaymentActionType,
    val url: String? = null,
    val params: Map<String, JsonElement> = emptyMap(),
    val title: String? = null,
    val message: String? = null,
    val failType: FailType? = null,
    val isRepeatableForPaymentId: Boolean = false,
    val operationId: Long? = null,
    @SerialName("innerHTML")
    val innerHtml: String? = null,
    val baseUrl: String = "https://pay.example", // used only with html action
) {

    @Transient
    private val parsedParams: Map<String, Any> = parseRawParams()

    /**
     * Because of erasure, a type mismatch is not detected inside this function. It can only fail
     * later, where the caller uses the value as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> getParam(key: String): T? = parsedParams[key] as T?

    private fun getValueOrNull(value: JsonPrimitive): Any? = when {
        // Order matters here. The isString test comes first, so quoted "true" or "12" stay
        // Strings. Unquoted values are then tried as a boolean, an integer and a decimal, in that
        // order. For example, 12 becomes Long 12, 1.5 becomes Double 1.5, and 1e5 becomes null
        // because DOUBLE_REGEX needs a fractional part.
        value is JsonNull -> null
        value.isString -> value.content
        // toBooleanStrictOrNull accepts only the exact texts true and false.
        value.content.toBooleanStrictOrNull() != null -> value.content.toBoolean()
        // longOrNull yields null when the digits overflow Long, so such a param drops out.
        value.content matches INT_REGEX -> value.longOrNull
        value.content matches DOUBLE_REGEX -> value.doubleOrNull
        else -> null
    }

    private fun parseRawParams(): Map<String, Any> {
        // Inside an array, only primitive items are kept. Nested arrays or objects, and items that
        // convert to null, are skipped, so an empty array stays an empty list. Each entry is then
        // passed through filterNullValues.
        return params.mapValues { (_, value) ->
            when (value) {
                is JsonPrimitive -> getValueOrNull(value)
                is JsonArray -> value.map { item -> item as? JsonPrimitive }
                    .map { item -> item?.let { getValueOrNull(it) } }
                    .filterNotNull()
                is JsonObject -> null
            }
        }.filterNullValues()
    }

    fun toDomain(): PaymentAction {
        // The when has no else branch, so each new PaymentActionType constant needs its own branch
        // here.
        return when (actionType) {
            PaymentActionType.SUCCESS -> {
                PaymentAction.Success(
                    title ?: "",
                    message ?: "",
                    url,
                    getParam<String>("autoRefillState")?.let { param ->
                        Pocket.AutoRefillState.fromValue(param)
                    }
                )
            }
            PaymentActionType.FAIL -> {
                PaymentAction.Fail(
                    title ?: "",
                    message ?: "",
                    isRepeatableForPaymentId,
                    failType ?: FailType.UNKNOWN,
                    url,
                    getParam("identificationUrl")
                )
            }
            PaymentActionType.WAIT -> {
                PaymentAction.Wait(title ?: "", message ?: "", getParam("delay"))
            }
            PaymentActionType.WAIT_FOR_PROVIDER -> {
                PaymentAction.WaitForProvider(title ?: "", message ?: "")
            }
            PaymentActionType.REDIRECT_POST -> {
                PaymentAction.RedirectPost(
                    title ?: "",
                    message ?: "",
                    url.orEmpty(),
                    parsedParams.filterValues { it is List<*> } as Map<String, List<String>>
                )
            }
            PaymentActionType.REDIRECT_GET -> {
                PaymentAction.RedirectGet(
                    title ?: "",
                    message ?: "",
                    url.orEmpty(),
                    getParam<List<String>>("sberPayAppInvoiceId")?.firstOrNull(),
                    parsedParams.filterValues { it is List<*> } as Map<String, List<String>>
                )
            }
            // This branch does not use title or message.
            PaymentActionType.HTML -> PaymentAction.Html(innerHtml.orEmpty(), baseUrl)
            PaymentActionType.SBP -> PaymentAction.Sbp(
                title ?: "",
                message ?: "",
                getParam<List<String>>("universalLink")?.firstOrNull(),
                getParam<List<String>>("qrcId")?.firstOrNull()
            )
            // If autoStart is absent, the value is false.
            PaymentActionType.FORM -> PaymentAction.Form(getParam("autoStart") ?: false)
            PaymentActionType.REGISTER -> PaymentAction.Register
            PaymentActionType.AUTHORIZATION -> PaymentAction.Authorization(getParam("redirectUri"))
            PaymentActionType.WAIT_FOR_MERCHANT_CONFIRMATION -> PaymentAction.WaitForMerchantConfirmation(title ?: "", message ?: "")
            PaymentActionType.WAIT_FOR_CLIENT_CONFIRMATION -> PaymentAction.WaitForClientConfirmation(title ?: "", message ?: "")
            // operationId is a precondition for this action: a JSON without it throws
            // NullPointerException here. The OTP and withdrawal branches below have the same
            // requirement.
            PaymentActionType.SBP_INIT -> PaymentAction.SbpInit(operationId!!, message ?: "", getParam<List<String>>("recipientPam")?.firstOrNull())
            PaymentActionType.QR_CODE -> PaymentAction.QrCode(
                title ?: "",
                message ?: "",
                getParam<List<String>>("universalLink")?.firstOrNull()
            )
            PaymentActionType.DIGITAL_CARD_3DS -> PaymentAction.DigitalCard3ds(getParam("phone") ?: "")
            PaymentActionType.OTP -> PaymentAction.Otp(
                operationId!!,
                getParam("phone") ?: "",
                getParam("pocketName"),
                getParam("pocketCode")
            )
            PaymentActionType.WITHDRAWAL_CONFIRMATION -> {
                PaymentAction.WithdrawalConfirmation(
                    operationId!!,
                    getParam("recipientPam") ?: "",
                    getParam("recipientBankId") ?: "",
                    getParam("senderMessage") ?: "",
                    getParam("pocketName") ?: "",
                    getParam("pocketCode")
                )
            }
            PaymentActionType.SENDER_MESSAGE_OTP -> {
                PaymentAction.SenderMessageOtp(
                    title ?: "",
                    message ?: "",
                    getParam("recipientBankId"),
                    getParam("pocketName"),
                    getParam("pocketCode"),
                    getParam("recipientPam")
                )
            }
            PaymentActionType.WAIT_FOR_EMAIL_CONFIRMATION -> {
                PaymentAction.WaitForEmailConfirmation(
                    PaymentAction.WaitForEmailConfirmation.State.findByValue(getParam("state") ?: ""),
                    getParam("email")
                )
            }
            PaymentActionType.EMAIL_CONFIRMED        -> PaymentAction.EmailConfirmed
            PaymentActionType.WAIT_FOR_EMAIL_CHANGING -> {
                PaymentAction.WaitForEmailChanging(
                    PaymentAction.WaitForEmailChanging.State.findByValue(getParam("state") ?: ""),
                    getParam("email")
                )
            }
            PaymentActionType.UNKNOWN -> PaymentAction.Unknown(title ?: "", message ?: "")
            PaymentActionType.WAIT_FOR_CLIENT_AUTO_REFILL_ENABLING_CONFIRMATION -> PaymentAction.WaitForClientAutoRefillEnablingConfirmation(title ?: "", message ?: "")
            PaymentActionType.NOT_PARSABLE -> PaymentAction.NotParsable
        }
    }
}

private const val DEFAULT_HTML_BASE_URL = "https://pay.example"

/**
 * Matches an optional minus sign followed by digits only. A plus sign or an exponent is not
 * accepted.
 */
internal val INT_REGEX = Regex("^-?\\d+$")

/**
 * Needs digits on both sides of the dot, with an optional exponent written with an uppercase E.
 * For example, 1.5E-3 matches, while .5, 1. and 1.5e3 do not.
 */
internal val DOUBLE_REGEX = Regex("^-?\\d+\\.\\d+(?:E-?\\d+)?$")
