/*
 * Sends history screen events to the shared AnalyticsTracker, one fixed event name per method,
 * with no parameters attached.
 */
package ru.zalvovik.newwallet.data.analytics.historypayment

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker

class HistoryAnalytics(
    private val baseAnalytics: AnalyticsTracker
) {

    fun trackHistoryFiltersView() {
        baseAnalytics.logEvent("HistoryFilters_View")
    }

    fun trackHistoryView() {
        baseAnalytics.logEvent("History_View")
    }

    fun trackHistoryStatementTap() {
        baseAnalytics.logEvent("History_Statement_Tap")
    }

    companion object
}
