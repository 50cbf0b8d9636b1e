/*
 * Fetches the report types the profile service offers, tells whether the statement of operations
 * is among them, and orders that statement for a chosen period. requestStatementReport builds a
 * local-time range with buildDateRange, formats both ends in toStatementRequest and sends them
 * under a fixed type string. Apart from the service the class holds no state, so its calls need no
 * set order.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.domain

import android.icu.util.Calendar
import io.reactivex.Completable as b
import io.reactivex.Single as p
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.model.report.ReportType as ReportRequest
import ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.model.ReportDateRange
import ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.model.ReportType
import ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PeriodType
import ru.zalvovik.newwallet.utils.DateFormatUtils
import ru.zalvovik.newwallet.utils.extensions.toCompletable as requestCompletable
import ru.zalvovik.newwallet.utils.extensions.makeRequest as requestSingle
class PaymentHistoryRepository(private val profileService: ProfileService) {

    /**
     * Keeps only the type of each entry, in the server's order and with any duplicates.
     */
    fun getReportTypes(): p<List<ReportType>> {
        return requestSingle { profileService.getReportTypes() }
            .map { response -> response.reportTypes.map { it.reportType } }
    }

    fun isStatementAvailable(): p<Boolean> {
        // True only if the statement type is listed; an empty list gives false. Each call builds
        // its own getReportTypes chain.
        return getReportTypes().map { types ->
            types.contains(ReportType.STATEMENT_OF_OPERATIONS)
        }
    }

    fun requestStatementReport(periodType: PeriodType, tag: String? = null): b {
        return requestCompletable {
            // The type is sent as a plain string, not as ReportType; tag may be null and is passed
            // through as is.
            profileService.createReportOrderCompact(
                REPORT_STATEMENT_OF_OPERATIONS_TYPE,
                tag,
                buildDateRange(periodType).toStatementRequest()
            )
        }
    }

    fun ReportDateRange.toStatementRequest(): ReportRequest.ReportOfOperations {
        // Both ends use one pattern, so start and end carry the same fraction and offset layout.
        return ReportRequest.ReportOfOperations(
            DateFormatUtils.formatDate(startDate, "yyyy-MM-dd'T'HH:mm:ss'.'SSSSSSZZZZZ"),
            DateFormatUtils.formatDate(endDate, "yyyy-MM-dd'T'HH:mm:ss'.'SSSSSSZZZZZ")
        )
    }

    // Start of the first day and end of the last day of the chosen period.
    fun buildDateRange(periodType: PeriodType): ReportDateRange {
        // Both calendars start from now in the default zone; only the time of day is pinned here,
        // and the date is set per period.
        val startDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val endDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        return when (periodType) {
            PeriodType.CURRENT_MONTH -> {
                // getActualMaximum gives the month's real length, so in a 30-day month the end is
                // day 30 at 23:59:59.999.
                endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH))
                startDate.set(Calendar.DAY_OF_MONTH, 1)
                ReportDateRange(startDate.time, endDate.time)
            }
            PeriodType.PREVIOUS_MONTH -> {
                // The shift must come before getActualMaximum so the last day is read from the
                // previous month: on the 31st of a month after a 30-day one, add clamps to day 30
                // and the end stays day 30.
                endDate.add(Calendar.MONTH, -1)
                startDate.add(Calendar.MONTH, -1)
                endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH))
                startDate.set(Calendar.DAY_OF_MONTH, 1)
                ReportDateRange(startDate.time, endDate.time)
            }
            PeriodType.CURRENT_YEAR -> {
                startDate.apply {
                    set(Calendar.MONTH, Calendar.JANUARY)
                    set(Calendar.DAY_OF_MONTH, 1)
                }
                // December 31 always exists, so fixed fields cover the whole year without a length
                // lookup.
                endDate.apply {
                    set(Calendar.MONTH, Calendar.DECEMBER)
                    set(Calendar.DAY_OF_MONTH, 31)
                }
                ReportDateRange(startDate.time, endDate.time)
            }
            PeriodType.PREVIOUS_YEAR -> {
                // The year shift comes first so the fixed month and day land in last year; a
                // February 29 clamps to 28 and is then overwritten.
                endDate.add(Calendar.YEAR, -1)
                startDate.add(Calendar.YEAR, -1)

                startDate.apply {
                    set(Calendar.MONTH, Calendar.JANUARY)
                    set(Calendar.DAY_OF_MONTH, 1)
                }
                endDate.apply {
                    set(Calendar.MONTH, Calendar.DECEMBER)
                    set(Calendar.DAY_OF_MONTH, 31)
                }
                ReportDateRange(startDate.time, endDate.time)
            }
            // The statement screen offers only calendar months and years; a custom period has no
            // dates here, so it covers today.
            PeriodType.CUSTOM -> ReportDateRange(startDate.time, endDate.time)
        }
    }

    companion object {
        /**
         * Same text as the serialized name of ReportType.STATEMENT_OF_OPERATIONS.
         */
        private const val REPORT_STATEMENT_OF_OPERATIONS_TYPE = "STATEMENT_OF_OPERATIONS"
    }
}
