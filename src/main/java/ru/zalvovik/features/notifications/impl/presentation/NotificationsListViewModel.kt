/*
 * Drives the notification list screen. On creation it logs a screen view and starts a load, and it
 * turns the loaded history into date headers, each followed by that day's notifications. Retry
 * resets to Initial before reloading, while swipe refresh atomically marks the current Content as
 * refreshing. A failed load switches to Error and reports the API error code through the activity
 * messenger. Link taps are logged and then opened in an external app.
 */
package ru.zalvovik.features.notifications.impl.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.toImmutableList
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.notifications.impl.domain.NotificationHistoryLoader
import ru.zalvovik.features.notifications.impl.presentation.analytics.NotificationHistoryAnalytics
import ru.zalvovik.features.notifications.impl.presentation.model.NotificationItem

internal class NotificationsListViewModel(
    private val getNotifications: NotificationHistoryLoader,
    private val activityInteractionAssistant: ActivityMessenger,
    private val notificationsListAnalytics: NotificationHistoryAnalytics,
    private val context: Context,
    router: MainRouter,
) : BaseViewModel3<NotificationsListState>(
    initialState = NotificationsListState.Initial,
    router = router,
    activityMessenger = activityInteractionAssistant,
) {

    init {
        notificationsListAnalytics.onScreenViewed()
        loadNotifications()
    }

    /**
     * Opens the link with an ACTION_VIEW intent. NEW_TASK is set because Android requires it when
     * an activity is started from a non-Activity context.
     */
    private fun openUrl(url: String) {
        Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse(url)
        }.run {
            try {
                context.startActivity(this)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link; the tap is ignored.
            }
        }
    }

    // Groups notifications by day (in the system time zone), each group preceded by a date header.
    private fun List<NotificationItem>.buildListItems() =
        buildList<NotificationListItem> {
            // Each key is a zoned date-time truncated to midnight, so items sent at 09:00 and
            // 23:30 on the same local day share one header. groupBy keeps the order in which keys
            // first appear, so headers follow the loaded list's order.
            this@buildListItems.groupBy {
                it.sentAt.toInstant()
                    .atZone(ZoneId.systemDefault())
                    .truncatedTo(ChronoUnit.DAYS)
            }.map { (date, items) ->
                add(NotificationListItem.Date(date.toLocalDate()))
                items.forEach {
                    add(
                        NotificationListItem.Notification(
                            messageId = it.messageId,
                            title = it.title,
                            message = it.message,
                            iconUrl = it.iconUrl,
                            isNew = it.isNew
                        )
                    )
                }
            }
        }.toImmutableList()

    /**
     * Always returns true, which reports the tap as handled even when no app opens the link.
     */
    fun openLink(url: String): Boolean {
        notificationsListAnalytics.onLinkTapped(url)
        openUrl(url)
        return true
    }

    fun onRefresh() {
        // Resetting to Initial drops any shown list or error before the reload starts.
        reduceState { NotificationsListState.Initial }
        loadNotifications()
    }

    fun onSwipeRefresh() {
        val stateFlow = mutableState
        while (true) {
            val current = stateFlow.value
            // Swipe refresh is valid only while Content is shown; any other state throws
            // IllegalArgumentException.
            require(current is NotificationsListState.Content) {
                "State is not of type ${NotificationsListState.Content::class.java}"
            }
            // If another update replaced the state between the read and the write, the loop
            // rereads it, so a newer state is never overwritten by a stale copy.
            if (stateFlow.compareAndSet(current, current.copy(isRefreshing = true))) {
                loadNotifications()
                return
            }
        }
    }

    private fun loadNotifications() {
        execute(
            request = { getNotifications.loadHistory() },
            onSuccess = { list ->
                reduceState {
                    // A new Content replaces the old one, which also clears isRefreshing after a
                    // swipe refresh.
                    if (list.isEmpty()) NotificationsListState.Empty
                    else NotificationsListState.Content(list.buildListItems())
                }
            },
            onError = {
                reduceState { NotificationsListState.Error }
                activityInteractionAssistant.showApiError(it.apiErrorCode)
            }
        )
    }
}
