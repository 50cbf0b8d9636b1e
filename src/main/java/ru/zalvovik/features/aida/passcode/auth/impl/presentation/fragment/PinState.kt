/*
 * PIN entry states, each carrying a title string resource; all use the valid-PIN label except
 * ERROR_WRONG_PIN.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import ru.zalvovik.newwallet.R

enum class PinState(
    val pinTitleResId: Int = R.string.pass_code_aida_valid_pin_label
) {
    ENABLED(),
    UNLOCKED(),
    ERROR_COMMON(),
    ERROR_WRONG_PIN(
        R.string.pass_code_aida_error_pin_label
    ),
}
