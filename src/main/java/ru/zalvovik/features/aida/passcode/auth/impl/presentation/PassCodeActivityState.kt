/*
 * Immutable screen state for the passcode activity that holds only the toast settings and also
 * exposes them through the ScreenStateHolder contract.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation

import ru.zalvovik.core.ui.presentation.ScreenStateHolder
import ru.zalvovik.core.ui.presentation.ToastNotificationState

internal data class PassCodeActivityState(
    val toastNotificationState: ToastNotificationState = ToastNotificationState(),
) : ScreenStateHolder {

    override fun getState(): ToastNotificationState = toastNotificationState
}
