/*
 * Turns the filter's period into readable text and reports the view and apply events for the
 * history filter screen. Callers build the period string with the format methods and pass it to
 * logApplyFilters.
 */
package ru.zalvovik.features.main.history.impl.filter.main.analytics

import java.util.Date
import ru.zalvovik.features.main.history.api.domain.model.PeriodType
import ru.zalvovik.log.api.AnalyticsLogger
import ru.zalvovik.newwallet.utils.MoneyFormatter

internal class FilterAnalytics(
    private val logger: AnalyticsLogger
) {
    // MoneyFormatter keeps its "dd.MM.yyyy" format private; the same pattern is used here.
    private val shortDateFormat = java.text.SimpleDateFormat("dd.MM.yyyy")

    /**
     * A value of 0 means unset and prints a placeholder instead of 01.01.1970. For example (0, t)
     * gives the placeholder, " - ", then t's date.
     */
    fun formatPeriodRange(dateFrom: Long, dateTo: Long): String {
        val fromStr =
            if (dateFrom == 0L) "не выбрано" else shortDateFormat.format(Date(dateFrom))
        val toStr =
            if (dateTo == 0L) "не выбрано" else shortDateFormat.format(Date(dateTo))
        return "$fromStr - $toStr"
    }

    /**
     * Only Custom uses the timestamps; the other periods ignore them. The prefix has no trailing
     * space.
     */
    fun formatPeriodLabel(period: PeriodType, dateFrom: Long, dateTo: Long): String =
        "период:" + when (period) {
            PeriodType.AllTime -> "за все время"
            PeriodType.Day -> "день"
            PeriodType.Week -> "неделя"
            PeriodType.Month -> "месяц"
            PeriodType.Custom -> formatPeriodRange(dateFrom, dateTo)
        }

    fun logViewFilters() {
        logger.reportEvent("HistoryFilters_View", emptyMap())
    }

    /**
     * The period text is sent under the key "date" and the type under "type".
     */
    fun logApplyFilters(type: String, period: String) {
        logger.reportEvent(
            "Apply_Tap_HistoryFilters",
            mapOf("date" to period, "type" to type)
        )
    }

    companion object
}
