/*
 * Immutable screen state whose defaults describe the first entry step: empty pin, no error, not
 * loading.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin

import ru.zalvovik.core.ui.presentation.UiEffect

internal data class SetupDcPinCodeState(
    val cardNumber: String,
    val pin: String = "",
    val isConfirmationStep: Boolean = false,
    val errorType: PinState = PinState.NoneState,
    val isLoading: Boolean = false,
) : UiEffect
