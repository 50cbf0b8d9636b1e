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
	data class OnAmountChanged(val textFieldValue: TextFieldValue) : AutoRefillLimitsEvent()

	/**
	 * User toggles the limit switch.
	 */
	data class OnLimitToggleChanged(val enabled: Boolean) : AutoRefillLimitsEvent()

	/**
	 * User clicks the back button.
	 */
	data object OnBackClicked : AutoRefillLimitsEvent()

	/**
	 * User clicks the Save button.
	 */
	data object OnSaveClicked : AutoRefillLimitsEvent()

	/**
	 * User confirms exiting without saving.
	 */
	data object OnExitWithoutSavingConfirmed : AutoRefillLimitsEvent()

	/**
	 * User confirms saving the limit.
	 */
	data object OnSaveConfirmed : AutoRefillLimitsEvent()
}
