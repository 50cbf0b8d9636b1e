/*
 * Holds app options decoded through kotlinx.serialization. Every property except baseImageUrl has
 * a default, so encoded input that omits a field gets that default. Input lacking baseImageUrl
 * fails to decode.
 */
package ru.zalvovik.mobile.core.options.domain

import kotlinx.serialization.Serializable

@Serializable
data class Options(
    val checkExpirationDate: Boolean = true,
    val groupIB: GroupIB? = null,
    val dradadex: Dradadex? = null,
    val maxPaymentPurposeLength: Int = DEFAULT_MAX_PAYMENT_PURPOSE_LENGTH,
    val maxSenderMessageLength: Int = DEFAULT_MAX_SENDER_MESSAGE_LENGTH,
    val paymentActions: PaymentActions = PaymentActions.DEFAULT,
    val accountMasksWithoutPaymentPurpose: List<String>? = null,
    val accountMasksWithContractNumberAsPaymentPurpose: List<String>? = null,
    val sberPay: SberPay = SberPay.default,
    val baseImageUrl: String,
    val baseWalletUrl: String? = null,
    val mobileOptions: MobileOptions? = null,
    val phoneMask: String? = null,
    val isDynamicOtpWithdrawalEnabled: Boolean? = null,
    val currency: String? = null,
    val currencyChar: String? = null,
    val clientsMetricsUrl: String? = null,
    val languageApiUrl: String? = null,
) {

    companion object {

        /**
         * Used as the default maxPaymentPurposeLength, so it applies only when the input omits
         * that field.
         */
        @Deprecated("")
        const val DEFAULT_MAX_PAYMENT_PURPOSE_LENGTH = 66

        /**
         * Used as the default maxSenderMessageLength, giving 140 whenever the input leaves it out.
         */
        @Deprecated("")
        const val DEFAULT_MAX_SENDER_MESSAGE_LENGTH = 140

    }
}
