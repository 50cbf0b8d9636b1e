/*
 * Models the states a summary screen can be in as one sealed hierarchy: loading, an error with
 * code and button text, a not-enough-money view, and the amount-entry form. Because SummaryState
 * implements UiEffect, any of these states can be passed wherever a UiEffect is expected.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation

import androidx.compose.ui.text.input.TextFieldValue
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.model.api.ErrorCode

sealed class SummaryState : UiEffect {

    /**
     * This is an unchecked cast, so it throws ClassCastException for any other state; call it only
     * once the state is known to be NeedAmountState.
     */
    fun asNeedAmount(): NeedAmountState = this as NeedAmountState

    data object LoadingState : SummaryState()

    data class ErrorState(
        val title: String,
        val errorCode: ErrorCode,
        val message: String,
        val buttonText: String
    ) : SummaryState()

    data class NotEnoughMoneyState(
        val amount: String,
        val notEnoughMoneyMessage: String,
        val currentBalance: String,
        val qrRecipientName: String,
        val qrDescription: String
    ) : SummaryState()

    /**
     * The defaults describe a blank amount field with input enabled, no error text and the button
     * DISABLED.
     */
    data class NeedAmountState(
        val isEnoughMoney: Boolean = true,
        val amountInputEnabled: Boolean = true,
        val amount: TextFieldValue = TextFieldValue(),
        val amountError: String = "",
        val currentBalance: String = "",
        val qrRecipientName: String = "",
        val qrDescription: String = "",
        val autoRefillMessageVisible: Boolean = false,
        val autoRefillMessage: String = "",
        val buttonState: CpButtonState = CpButtonState.DISABLED,
        val isAutoRefillEnabled: Boolean = false,
        val autoRefillBankName: String? = null,
    ) : SummaryState() {
        // The names NeedAmountScreen and the view model read.
        val isAmountInputEnabled: Boolean get() = amountInputEnabled
        val balance: String get() = currentBalance
        /**
         * The getter is fixed at false and reads no field, so no copy of this state ever reports a
         * loading balance.
         */
        val isBalanceLoading: Boolean get() = false
        val infoTitle: String get() = qrRecipientName
        val infoText: String get() = qrDescription
        val isAutoRefillMessageVisible: Boolean get() = autoRefillMessageVisible
        /**
         * Both amountDescription and summary return autoRefillMessage, so setting that one field
         * changes both names.
         */
        val amountDescription: String get() = autoRefillMessage
        val summary: String get() = autoRefillMessage
    }
}
