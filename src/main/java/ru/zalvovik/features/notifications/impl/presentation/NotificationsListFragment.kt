package ru.zalvovik.features.notifications.impl.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

internal class NotificationsListFragment :
    NotificationsHiltFragment<NotificationsListViewModel, NotificationsListState>() {

    /**
     * Scoped to this fragment, so the same ViewModel and its loaded state survive configuration
     * changes.
     */
    override val viewModel: NotificationsListViewModel by viewModels()

    @Composable
    override fun NotificationsListState.renderContent() {
        NotificationsListScreen(
            state = this,
            onBackPressed = viewModel::onBackPressed,
            onRefresh = viewModel::onRefresh,
            onSwipeRefresh = viewModel::onSwipeRefresh,
            onLinkPressed = { viewModel.openLink(it) }
        )
    }

    companion object {
        fun create() = NotificationsListFragment()
    }
}
