/*
 * Holds the immutable screen state for a payment transfer and derives each new state with copy, so
 * every update method returns a fresh instance and leaves the receiver unchanged. The companion
 * builds the first state from the transfer params and a preset amount. Later updates go through
 * the sum input state: updateSumInput puts the button into LOADING when the amount changes.
 * withAmountDescription then settles the button, description and error flag from the returned
 * description key. The channel selection is read from whichever channel item is checked.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.math.BigDecimal
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import ru.zalvovik.common.amount.description.api.model.AmountDescription
import ru.zalvovik.common.amount.description.api.model.AmountDescriptionKey
import ru.zalvovik.common.utils.PriceParser
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.domain.model.ChannelModel
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams
import ru.zalvovik.features.paymenttransfer.impl.StringIds
import ru.zalvovik.features.paymenttransfer.impl.presentation.model.ChannelItem
import ru.zalvovik.features.paymenttransfer.impl.presentation.model.FeeDescription
import ru.zalvovik.features.paymenttransfer.impl.presentation.suminputcomponent.CpSumInputState
import ru.zalvovik.features.paymenttransfer.impl.presentation.suminputcomponent.parseAmount
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

/**
 * State of payment transfer screen.
 */
internal data class PaymentTransferState(
    val transferType: TransferType,
    val selectedChannel: ChannelModel? = null,
    val isGlobalLoading: Boolean = true,
    val isGlobalError: Boolean = false,
    val isGlobalEnabled: Boolean = false,
    val channelItems: PersistentList<ChannelItem> = persistentListOf(),
    val sumInputState: CpSumInputState = CpSumInputState(),
    val fee: String = "",
    val requestedAmountWithFee: String = "",
    val bottomViewType: BottomViewType = BottomViewType.SUM_INPUT,
    val internalC2CNextButtonState: CpButtonState = CpButtonState.ENABLED,
    val inlineNotificationVisible: Boolean = false,
    val autoRefillBannerVisible: Boolean = false
) : UiEffect {
    companion object {
        /**
         * When presetAmount is null, the amount is zero, the text field is empty and the plain
         * suggestions are used. When parseAmount returns null for a non-null preset, the value
         * falls back to zero but the text still shows the preset string.
         */
        fun create(
            params: PaymentTransferParams,
            resourceProvider: ResourceProvider,
        ): PaymentTransferState {
            val presetAmount = params.presetAmount
            val initiallyParsed = presetAmount?.let { parseAmount(it) }

            val initialSumAmount = initiallyParsed ?: BigDecimal.ZERO
            // Places the cursor after the last character, so a preset of "500" gets TextRange(3).
            val initialSumText =
                presetAmount?.let { TextFieldValue(it, TextRange(it.length)) } ?: TextFieldValue()

            return PaymentTransferState(
                transferType = params.transferType,
                sumInputState = CpSumInputState(
                    textFieldValue = initialSumText,
                    value = initialSumAmount,
                    buttonTitle = resourceProvider.getString(StringIds.payment_transfer_sum_input_button),
                    suggestions = if (params.presetAmount != null) {
                        AmountSuggestions.getPrefixedSuggestions()
                    } else {
                        AmountSuggestions.getSuggestions()
                    },
                )
            )
        }
    }

    /**
     * updateSumInput compares against this value before sumInputState is replaced.
     */
    val sumAmount: BigDecimal
        get() = sumInputState.value

    /**
     * Null when no item is checked; if several are checked, the first in list order wins.
     */
    val selectedChannelItem
        get() = channelItems.firstOrNull { it.isChecked }

    val selectedChannelId
        get() = selectedChannelItem?.channelName ?: ""

    /**
     * True only for a WalletWithdrawal whose checked channel name is exactly "SBP_C2C"; with no
     * checked channel the name is null and the result is false.
     */
    fun isSbpC2cSelected() =
        transferType == TransferType.WalletWithdrawal
                && selectedChannelItem?.channelName == "SBP_C2C"

    /**
     * Clears the global enable flag and re-enables the input and its button, while keeping the
     * description, error flag and value.
     */
    fun resetSumInput(): PaymentTransferState {
        return copy(
            isGlobalEnabled = false,
            sumInputState = sumInputState.copy(
                isEnabled = true,
                buttonState = CpButtonState.ENABLED
            )
        )
    }

    /**
     * With no checked channel, the description becomes empty and isError is false; only a
     * FeeDescription.Error marks the input as an error.
     */
    fun withSelectedChannelError(): PaymentTransferState {
        val selectedChannelFeeDescription =
            selectedChannelItem?.defaultFeeDescription

        val newSumInputState = sumInputState.copy(
            description = selectedChannelFeeDescription?.description ?: "",
            isError = selectedChannelFeeDescription is FeeDescription.Error
        )
        return copy(sumInputState = newSumInputState)
    }

    fun withAmountDescription(
        amountDescription: AmountDescription,
        areAutoRefillToggleVisible: Boolean,
        isAutoRefillToggleEnabled: Boolean
    ): PaymentTransferState {
        val isRequestedAmountIsNull =
            amountDescription.key == AmountDescriptionKey.RequestedAmountIsNull
        val isCustomerBalanceShortage =
            amountDescription.key == AmountDescriptionKey.CustomerBalanceShortage

        // Branch order matters. RequestedAmountIsNull is checked first, and
        // CustomerBalanceShortage enables the button only when both toggle flags are true.
        // Otherwise it falls to the else branch and is shown as a disabled error, like any key
        // other than WithFee or NoFee.
        val newSumInputState = when {
            // Disables button on null requested amount
            isRequestedAmountIsNull -> sumInputState.copy(
                description = amountDescription.description,
                isError = false,
                buttonState = CpButtonState.DISABLED
            )
            // Enables button if all next conditions are true:
            // 1. Response have CustomerBalanceShortage error
            // 2. Refill toggle is visible
            // 3. Refill is enabled
            isCustomerBalanceShortage && areAutoRefillToggleVisible && isAutoRefillToggleEnabled ->
                sumInputState.copy(
                    description = amountDescription.description,
                    isError = false,
                    buttonState = CpButtonState.ENABLED
                )
            // Type with or without fee = enable button
            amountDescription.key in setOf(
                AmountDescriptionKey.WithFee,
                AmountDescriptionKey.NoFee
            ) ->
                sumInputState.copy(
                    description = amountDescription.description,
                    isError = false,
                    buttonState = CpButtonState.ENABLED
                )
            else -> sumInputState.copy(
                description = amountDescription.description,
                isError = true,
                buttonState = CpButtonState.DISABLED
            )
        }
        // Every branch overwrites requestedAmountWithFee, the error branch included, with the
        // total amount as text.
        return copy(
            sumInputState = newSumInputState,
            requestedAmountWithFee = amountDescription.total.amountValue.toString()
        )
    }

    fun updateSumInput(sumInput: CpSumInputState): PaymentTransferState {
        // Uses compareTo rather than equals, so 100 and 100.00 count as the same amount and do not
        // trigger LOADING.
        val valueUpdated = sumAmount.compareTo(sumInput.value) != 0
        val valueIsZero = PriceParser.isZero(sumInput.value)
        val suggestions = if (valueIsZero) {
            AmountSuggestions.getSuggestions()
        } else {
            AmountSuggestions.getPrefixedSuggestions()
        }
        // The zero check wins over the change check. Going from 500 to 0 gives DISABLED, from 0 to
        // 500 gives LOADING, and from 500 to 500.00 keeps the current button state.
        val buttonState = when {
            valueIsZero -> CpButtonState.DISABLED
            valueUpdated -> CpButtonState.LOADING
            else -> sumInputState.buttonState
        }
        val selectedChannelFeeDescription =
            selectedChannelItem?.defaultFeeDescription
        // For a zero amount, the selected channel's default fee description replaces the incoming
        // one; otherwise the incoming description and error flag are kept.
        val description =
            if (valueIsZero) selectedChannelFeeDescription?.description ?: ""
            else sumInput.description
        val isError =
            if (valueIsZero) selectedChannelFeeDescription is FeeDescription.Error
            else sumInput.isError

        // The incoming sumInput replaces the whole input state, text and value included, with only
        // these four fields overridden.
        return copy(
            sumInputState = sumInput.copy(
                description = description,
                isError = isError,
                buttonState = buttonState,
                suggestions = suggestions
            )
        )
    }
}
