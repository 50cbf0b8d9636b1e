/*
 * Immutable UI state for the auto-refill limits screen, also usable as a UiEffect. fromModel
 * builds the first state from the domain limits with the button hidden and disabled. The two
 * with-methods then move the button between enabled and loading, switching the enabled flag
 * together with the button state.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ru.zalvovik.common.utils.PriceFormatter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits
import ru.zalvovik.features.autorefill.impl.AutoRefillStrings
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

internal data class AutoRefillLimitsState(
    val buttonVisible: Boolean = false,
    val buttonState: CpButtonState = CpButtonState.DISABLED,
    val enabled: Boolean = true,
    val limitsSwitchChecked: Boolean = false,
    val amountInputVisible: Boolean = false,
    val amountInputError: Boolean = false,
    val amount: TextFieldValue = TextFieldValue(),
    val hint: String = "",
    val isHintError: Boolean = false,
) : UiEffect {

    fun withButtonEnabled(): AutoRefillLimitsState {
        return copy(buttonState = CpButtonState.ENABLED, enabled = true)
    }

    /**
     * Clears enabled together with the loading state, and withButtonEnabled sets it back.
     */
    fun withButtonLoading(): AutoRefillLimitsState {
        return copy(buttonState = CpButtonState.LOADING, enabled = false)
    }

    internal companion object {
        fun fromModel(
            model: AutoRefillLimits,
            resourceProvider: ResourceProvider,
        ): AutoRefillLimitsState {
            val formattedAmount = PriceFormatter.formatDecimal(
                amount = model.amount?.amountValue,
                currency = false)
            // When limits are on, the hint embeds the formatted amount. When they are off, it is a
            // fixed string.
            val hint = if (model.isEnabled) {
                resourceProvider.getFormattedString(
                    AutoRefillStrings.autorefill_limits_hint_enabled,
                    formattedAmount,
                )
            } else {
                resourceProvider.getString(AutoRefillStrings.autorefill_limits_hint_disabled)
            }
            // toPlainString writes the value with no exponent, so 1E+3 becomes "1000". A missing
            // amount gives empty text.
            val amount = model.amount?.amountValue?.toPlainString().orEmpty()
            // Switch and amount input both follow isEnabled. Putting the selection at the text end
            // places the cursor after the last digit, so "500" gets TextRange(3).
            return AutoRefillLimitsState(
                buttonVisible = false,
                limitsSwitchChecked = model.isEnabled,
                amountInputVisible = model.isEnabled,
                amount = TextFieldValue(text = amount, selection = TextRange(amount.length)),
                hint = hint,
            )
        }
    }
}
