/*
 * Defines the notification list screen states: Initial before a load finishes, then Empty, Error,
 * or Content holding date-grouped items and a pull-to-refresh flag.
 */
package ru.zalvovik.features.notifications.impl.presentation

import kotlinx.collections.immutable.ImmutableList
import ru.zalvovik.core.ui.presentation.UiEffect

internal sealed interface NotificationsListState : UiEffect {

    data object Initial : NotificationsListState

    data object Empty : NotificationsListState

    data object Error : NotificationsListState

    data class Content(
        val list: ImmutableList<NotificationListItem>,
        val isRefreshing: Boolean = false
    ) : NotificationsListState
}
