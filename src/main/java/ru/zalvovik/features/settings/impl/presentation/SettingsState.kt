/*
 * Immutable UI state for the settings screen, exposed as a UiEffect. Each helper returns a copy
 * with one related group of fields changed, so callers swap in a whole new state instead of
 * mutating it. showRefreshing and enableDeleteAccountButton work as a pair: a refresh disables
 * account deletion until it ends. The email helpers move the confirmation block between
 * not-confirmed, sending and waiting.
 */
package ru.zalvovik.features.settings.impl.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.settings.impl.SettingsResources

/**
 * The top bar starts fully expanded (both offsets 0), with the same unbounded height-offset limit
 * that rememberTopAppBarState uses by default.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal data class SettingsState(
    val topAppBarState: TopAppBarState = TopAppBarState(
        -Float.MAX_VALUE, 0f, 0f
    ),
    val scrollState: ScrollState = ScrollState(0),
    val phone: String = "",
    val email: String = "",
    val isRefreshing: Boolean = false,
    val personalDataBlockEnabled: Boolean = true,
    val deleteAccountButtonEnabled: Boolean = true,
    val emailConfirmationStatusResId: Int = SettingsResources.email_confirmation_status_not_confirmed,
    val emailConfirmationStatusVisible: Boolean = false,
    val sendEmailConfirmationLinkState: EmailConfirmationSendState = EmailConfirmationSendState.CAN_SEND,
    val sendEmailConfirmationLinkVisible: Boolean = false,
    val inlineNotificationType: InlineNotificationType = InlineNotificationType.NEED_ENABLE_NOTIFICATIONS,
    val inlineNotificationVisible: Boolean = false
) : UiEffect {
    /**
     * Ends a refresh by undoing both flags set in showRefreshing.
     */
    internal fun enableDeleteAccountButton(): SettingsState {
        return copy(
            isRefreshing = false,
            deleteAccountButtonEnabled = true,
        )
    }

    /**
     * Account deletion stays disabled until enableDeleteAccountButton runs.
     */
    internal fun showRefreshing(): SettingsState {
        return copy(
            isRefreshing = true,
            deleteAccountButtonEnabled = false
        )
    }

    /**
     * Resets the send state to CAN_SEND, so an IN_PROGRESS value left by showSendLinkInProgress is
     * cleared.
     */
    internal fun showEmailConfirmationNotConfirmed(): SettingsState = copy(
        emailConfirmationStatusResId = SettingsResources.email_confirmation_status_not_confirmed,
        emailConfirmationStatusVisible = true,
        sendEmailConfirmationLinkState = EmailConfirmationSendState.CAN_SEND,
        sendEmailConfirmationLinkVisible = true,
    )

    /**
     * Hides the send-link control but leaves sendEmailConfirmationLinkState as it was, so it may
     * still read IN_PROGRESS.
     */
    internal fun showEmailConfirmationWait(): SettingsState = copy(
        emailConfirmationStatusResId = SettingsResources.email_confirmation_status_wait,
        emailConfirmationStatusVisible = true,
        sendEmailConfirmationLinkVisible = false,
    )

    /**
     * Changes only the send state; the visibility flags are kept as they are.
     */
    internal fun showSendLinkInProgress(): SettingsState = copy(
        sendEmailConfirmationLinkState = EmailConfirmationSendState.IN_PROGRESS
    )

    /**
     * The return type is inferred from copy as SettingsState.
     */
    internal fun showEnableNotificationsNotice() = copy(
        inlineNotificationType = InlineNotificationType.NEED_ENABLE_NOTIFICATIONS,
        inlineNotificationVisible = true
    )
}
