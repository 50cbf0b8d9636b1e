/*
 * Hosts the notification list screen. It gets its view model through the fragment's viewModels
 * delegate, and Content passes each state to NotificationsListContent with callbacks wired to
 * view-model methods.
 */
package ru.zalvovik.features.notifications.impl.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

internal class NotificationsListFragment :
    NotificationsHiltFragment<NotificationsListViewModel, NotificationsListState>() {

    override val viewModel: NotificationsListViewModel by viewModels()

    @Composable
    override fun Content(state: NotificationsListState) {
        // Retry reloads from scratch, while pull-to-refresh keeps the shown list and only flags it
        // as refreshing.
        NotificationsListContent(
            state = state,
            onBackClick = viewModel::onBackPressed,
            onRetryClick = viewModel::onRefresh,
            onRefresh = viewModel::onSwipeRefresh,
            onLinkClick = { viewModel.openLink(it) }
        )
    }

    companion object {
        fun create() = NotificationsListFragment()
    }
}
