/*
 * Defines a kotlinx-serialization request body whose fields are all nullable, with every field
 * after the first four defaulting to null, so callers set only the values their flow needs.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.AmountDto

@Serializable
internal data class StartPocketRequest(
    val channel: String?,
    val smsCode: String?,
    val rememberPocket: Boolean?,
    val dradadexTid: String?,
    val recipientBankId: String? = null,
    val senderBankId: String? = null,
    val pocketCode: String? = null,
    val appInstalled: String? = null,
    val sberPocketId: String? = null,
    val pocketName: String? = null,
    val isLongTermPaymentApproved: Boolean? = null,
    val appDeepLink: String? = null,
    @SerialName(SENDER_MESSAGE_FIELD)
    val senderMessage: String? = null,
    val amount: AmountDto? = null,
) {
    companion object {
        /**
         * The SerialName annotation above uses this constant, so the JSON key stays fixed even if
         * the property is renamed.
         */
        internal const val SENDER_MESSAGE_FIELD = "senderMessage"
    }
}
