/*
 * Immutable screen snapshot built by AmountInputViewModel. The amount is raw typed text, and the
 * flags control input, the main button, loading, the message field and the SBP logo.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.presentation

data class AmountInputViewState(
    val isLoading: Boolean,
    val amount: String,
    val isAmountInputEnabled: Boolean,
    val isSbpMessageInputEnabled: Boolean,
    val showMessageInput: Boolean,
    val quickSums: List<QuickSum>,
    val amountHint: String,
    val commissionText: String,
    val errorText: String,
    val sbpMessage: String,
    val isMainButtonEnabled: Boolean,
    val showSbpLogo: Boolean
)
