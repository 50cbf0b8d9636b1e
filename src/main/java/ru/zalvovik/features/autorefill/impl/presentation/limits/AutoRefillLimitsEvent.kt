package ru.zalvovik.features.autorefill.impl.presentation.limits

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Inputs from the limits screen to the presenter. The two Confirmed events arrive through a
 * fragment result from a confirmation dialog rather than from the content.
 */
internal sealed class AutoRefillLimitsEvent {
	/**
	 * User changes the amount in the text field.
	 */
	data class AmountChanged(val textFieldValue: TextFieldValue) : AutoRefillLimitsEvent()

	/**
	 * User toggles the limit switch.
	 */
	data class LimitToggleChanged(val isChecked: Boolean) : AutoRefillLimitsEvent()

	/**
	 * User clicks the back button.
	 */
	data object BackClicked : AutoRefillLimitsEvent()

	/**
	 * User clicks the Save button.
	 */
	data object SaveClicked : AutoRefillLimitsEvent()

	/**
	 * User confirms exiting without saving.
	 */
	data object ExitWithoutSavingConfirmed : AutoRefillLimitsEvent()

	/**
	 * User confirms saving the limit.
	 */
	data object SaveConfirmed : AutoRefillLimitsEvent()
}
