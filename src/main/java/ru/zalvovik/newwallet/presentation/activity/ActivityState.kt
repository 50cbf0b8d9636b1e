/*
 * Holds the activity's no-internet and hide-all flags plus toast state, and getState hands that
 * toast state to ScreenStateHolder consumers.
 */
package ru.zalvovik.newwallet.presentation.activity

import ru.zalvovik.core.ui.presentation.ScreenStateHolder
import ru.zalvovik.core.ui.presentation.ToastNotificationState

data class ActivityState(
    val noInternet: Boolean = false,
    val isHideAllViewVisible: Boolean = false,
    val toastNotificationState: ToastNotificationState = ToastNotificationState(),
) : ScreenStateHolder {
    override fun getState(): ToastNotificationState = toastNotificationState
}
