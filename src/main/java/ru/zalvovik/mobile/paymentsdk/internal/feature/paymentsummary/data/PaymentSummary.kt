package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data

private const val CHECK_PAYMENT_EXPIRATION_RATE = 100L

/**
 * 1100 - 100 = 1000 ms. Raising the check rate shortens this delay.
 */
private const val PAYMENT_EXPIRATION_EVENT_DELAY = 1100L - CHECK_PAYMENT_EXPIRATION_RATE

/**
 * Only the listed view styles count, so a new SBP style must be added here.
 */
internal fun PaymentSummary.isSbpPayment(): Boolean =
    this.viewStyle in listOf(
        ViewStyle.SBP,
        ViewStyle.SBP_BOOKMAKER_WITHDRAWAL_C2C,
        ViewStyle.SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL,
        ViewStyle.SBP_WALLET_REFILL,
        ViewStyle.SBP_WALLET_WITHDRAWAL_C2C,
        ViewStyle.SBP_WALLET_WITHDRAWAL_C2C_PULL,
        ViewStyle.SBP_WHITE_LABEL_REFILL,
        ViewStyle.SBP_WHITE_LABEL_WITHDRAWAL,
    )
