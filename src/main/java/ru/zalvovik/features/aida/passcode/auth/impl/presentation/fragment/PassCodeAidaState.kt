/*
 * Immutable passcode screen state that is itself a UiEffect; the two computed flags are
 * recalculated from the stored fields on every read, so a copy with changed fields updates them
 * too.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.aida.biometric.BiometricStatus
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView

data class PassCodeAidaState(
    val isLoading: Boolean = false,
    val pinState: PinState = PinState.ENABLED,
    val pinValue: String = "",
    val inputEnabled: Boolean = true,
    val isErrorPlaceholderVisible: Boolean = false,
    val errorPlaceholderType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR,
    val blockScreenReason: PassCodeMode = PassCodeMode.INACTIVITY,
    val universalLink: String? = null,
    val fingerprintState: BiometricStatus = BiometricStatus.DISABLED,
) : UiEffect {

    /**
     * Submission needs a non-empty PIN, a fingerprint state other than SUCCESS, and no wrong-PIN
     * error; for example, pinValue "1234" with ERROR_WRONG_PIN yields false.
     */
    val isSubmitAllowed: Boolean
        get() = pinValue.isNotEmpty() &&
            fingerprintState != BiometricStatus.SUCCESS &&
            pinState != PinState.ERROR_WRONG_PIN

    /** The fingerprint key works once a stored biometric PIN was found. */
    val isBiometryButtonEnabled: Boolean
        get() = fingerprintState != BiometricStatus.DISABLED
}
