package ru.zalvovik.features.settings.impl.presentation

import android.content.Context

/**
 * User actions on the settings screen, handled by SettingsPresenter.handleEvent.
 */
internal sealed class SettingsEvent {
    /** The action button of the inline notice; the context opens system settings. */
    data class ClickNotificationAction(val context: Context) : SettingsEvent()
    data object ClickAboutScreen : SettingsEvent()
    data object ClickSendConfirmationEmail : SettingsEvent()
    data object ClickDeleteAccount : SettingsEvent()
    data object ClickChangeEmail : SettingsEvent()
    data object ClickSbpSettings : SettingsEvent()
    data object ClickRateApp : SettingsEvent()
    /** Dismisses the enable-notifications notice. */
    data object ClickDeny : SettingsEvent()
    data object ClickBack : SettingsEvent()
    /** Pull to refresh: reloads the customer. */
    data object ClickUpdateUser : SettingsEvent()
}
