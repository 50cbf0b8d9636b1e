/*
 * Reports two notification history events to the AnalyticsLogger: a screen view with no
 * parameters, and a link tap that sends the tapped link as its only parameter.
 */
package ru.zalvovik.features.notifications.impl.presentation.analytics

import ru.zalvovik.log.api.AnalyticsLogger

class NotificationHistoryAnalytics(
    private val logger: AnalyticsLogger,
) {

    fun onScreenViewed() {
        logger.reportEvent(ANALYTICS_ON_SCREEN_VIEWED, emptyMap())
    }

    fun onLinkTapped(link: String) {
        logger.reportEvent(
            ANALYTICS_ON_LINK_TAPPED,
            mapOf(LINK_PARAM_NAME to link),
        )
    }

    companion object {

        private const val ANALYTICS_ON_SCREEN_VIEWED = "Notification_History_View"
        private const val ANALYTICS_ON_LINK_TAPPED = "Notification_History_Link_Tap"

        private const val LINK_PARAM_NAME = "link"

    }

}
