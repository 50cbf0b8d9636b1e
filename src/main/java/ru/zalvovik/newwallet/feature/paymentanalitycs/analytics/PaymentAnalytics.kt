/*
 * Sends payment analytics events through the injected AnalyticsTracker, with one method per event.
 * Success and failure of history aggregation share one event name and differ by a status
 * parameter. Category and history view events carry no parameters; their level and category are
 * written into the event name instead, filled in from the companion templates.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.analytics

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker

class PaymentAnalytics(
    private val tracker: AnalyticsTracker,
) {
    /**
     * Plain text substitution. Every occurrence of the placeholder is replaced, and a string
     * without it comes back unchanged.
     */
    fun String.applyLevel(level: Int): String = replace(oldValue = "{level}", newValue = level.toString())
    fun String.applyCategory(category: String): String = replace(oldValue = "{category}", newValue = category)

    /**
     * Uses the same event name as trackHistorySuccess. Only the status value and the extra error
     * key set a failure apart.
     */
    fun trackHistoryFail(type: String, error: String) {
        tracker.logEvent(
            name = "HistoryAggregation_Result",
            map = mapOf(
                "type" to type,
                "status" to "Fail",
                "error" to error,
            ),
        )
    }

    fun trackHistorySuccess(type: String) {
        tracker.logEvent(
            name = "HistoryAggregation_Result",
            map = mapOf(
                "type" to type,
                "status" to "Success",
            ),
        )
    }

    fun trackHistoryTap(type: String) {
        tracker.logEvent(
            name = "HistoryAggregation_Tap",
            map = mapOf(
                "type" to type,
            ),
        )
    }

    fun trackFilterTap(date: String) {
        tracker.logEvent(
            name = "Apply_Tap_AnalyticsFilters",
            map = mapOf("date" to date),
        )
    }

    fun trackFiltersView() {
        tracker.logEvent(
            name = "AnalyticsFilters_View",
            )
    }

    fun trackCategoryView(level: Int, category: String) {
        // For example, level 2 with category "Food" gives "Analytics2_Food_View".
        val event = Analytics.CATEGORY_VIEW_PATTERN
            .applyLevel(level)
            .applyCategory(category)
        tracker.logEvent(name = event)
    }

    fun trackHistoryView(category: String) {
        val event = Analytics.HISTORY_VIEW_PATTERN
            .applyCategory(category)
        tracker.logEvent(name = event)
    }

    /**
     * A named companion, so the templates are referenced as Analytics.CATEGORY_VIEW_PATTERN.
     * Braced placeholders are replaced by applyLevel and applyCategory.
     */
    companion object Analytics {
        const val CATEGORY_VIEW_PATTERN = "Analytics{level}_{category}_View"
        const val HISTORY_VIEW_PATTERN = "Analytics_History_{category}_View"
    }
}
