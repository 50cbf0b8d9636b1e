/*
 * Default values give a disabled button, a hidden agreement and an Idle timeout.
 */
package ru.zalvovik.features.main.wallet.impl.components.blockingreasons

import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

internal data class FendatiaState(
    val buttonState: CpButtonState = CpButtonState.DISABLED,
    val proceedPersonalDataAgreementVisible: Boolean = false,
    val fendatiaTimeoutState: FendatiaTimeoutState = FendatiaTimeoutState.Idle,
)
