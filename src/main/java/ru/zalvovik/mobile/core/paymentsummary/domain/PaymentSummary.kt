package ru.zalvovik.mobile.core.paymentsummary.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.paymentdetails.domain.OnBankType
import ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDetail

/**
 * Decoded from JSON whose key for viewStyle is "viewstyle". Keys without a default (merchantId,
 * amount, customerPhone, isNonMirCardRestrictionsEnabled and others) are required, so decoding
 * fails when they are missing. shouldUseCoreSdk has no backing field, so it is never serialized
 * and is recomputed on each read. With the defaults kmpEnabled=true and merchantType=UNKNOWN, it
 * is true only for the two BOOKMAKER_REFILL_PUSH styles. For example, CARD with ZALVOVIK gives true,
 * but CARD with kmpEnabled=false gives false.
 */
@Serializable
data class PaymentSummary(
    val merchantId: String,
    val merchantName: String,
    val method: PaymentMethod,
    val channel: String,
    val channelName: String? = null,
    val channelIcon: String? = null,
    @SerialName("viewstyle")
    val viewStyle: ViewStyle = ViewStyle.UNKNOWN,
    val amount: Double,
    val amountWithFees: Double? = null,
    val customerFee: Double? = null,
    val externalFee: Double? = null,
    val customerFeesAmount: Double? = null,
    val autoRefillAmount: Double? = null,
    val showCardholderName: Boolean,
    val isFrontendMetricsEnabled: Boolean? = null,
    val isFrontendDesignMetricsEnabled: Boolean? = null,
    val customerPhone: String,
    val maxDescriptionLength: Int? = null,
    val expiresForMerchantAt: String? = null,
    val footerLayout: FooterLayout? = null,
    val supportedNetworks: List<String>? = null,
    val walletBalance: Double? = null,
    val isOneClickEnabling: Boolean? = null,
    val merchantType: MerchantType = MerchantType.UNKNOWN,
    val isMobile: Boolean? = null,
    val insufficientFunds: Boolean? = false,
    val senderMessage: String? = null,
    val secondsUntilExpire: Int? = null,
    val purchaseChannelCategory: String? = null,
    val purchaseChannelLegalName: String? = null,
    val purchaseExternalAccount: String? = null,
    val onBankType: OnBankType? = null,
    val senderPam: String? = null,
    val hasDsl: Boolean = false,
    val paymentDetails: List<PaymentDetail> = emptyList(),
    val isDynamicOtpWithdrawalEnabled: Boolean = false,
    val isAutoRefillEnabling: Boolean = false,
    val kmpEnabled: Boolean = true,
    val isNonMirCardRestrictionsEnabled: Boolean,
) {
    // push-пополнения букмекера идут через core SDK независимо от kmpEnabled и merchantType
    val shouldUseCoreSdk: Boolean
        get() = (kmpEnabled &&
                merchantType == MerchantType.ZALVOVIK &&
                listOf(
                    ViewStyle.BANK_ACCOUNT,
                    ViewStyle.BOOKMAKER_REFILL_PUSH_WALLET,
                    ViewStyle.CARD,
                    ViewStyle.BOOKMAKER_REFILL_PUSH_CARD,
                    ViewStyle.SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL,
                    ViewStyle.SBP_WALLET_REFILL,
                    ViewStyle.SBP_WALLET_WITHDRAWAL_C2C,
                    ViewStyle.SBP_WALLET_WITHDRAWAL_C2C_PULL,
                    ViewStyle.WALLET_PURCHASE_WITHDRAWAL,
                ).contains(viewStyle)) ||
                (listOf(
                    ViewStyle.BOOKMAKER_REFILL_PUSH_WALLET,
                    ViewStyle.BOOKMAKER_REFILL_PUSH_CARD,
                ).contains(viewStyle))
}
