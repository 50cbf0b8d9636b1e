/*
 * Fixed pin error variants, each holding the string resource the pin screen shows as its error
 * text. The screen shows an error for every variant except None.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.presentation

import androidx.annotation.StringRes
import ru.zalvovik.features.aida.setuppin.impl.SetupPinStrings

sealed class PinErrorType(
    @StringRes val messageResId: Int,
) {
    data object None : PinErrorType(
        messageResId = SetupPinStrings.empty
    )

    data object RepeatCode : PinErrorType(
        messageResId = SetupPinStrings.setup_pin_code_repeat_code_error
    )

    data object WeakCode : PinErrorType(
        messageResId = SetupPinStrings.setup_pin_code_weak_code_error
    )
}
