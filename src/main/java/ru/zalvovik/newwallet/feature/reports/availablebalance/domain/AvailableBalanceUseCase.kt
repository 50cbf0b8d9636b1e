/*
 * Submits an order for an available-balance report. The chosen period becomes a start date in
 * yyyy-MM-dd form: today, the first day of the current month, or January 1 of the current year.
 * loadBalance wraps the order call in a Completable. It picks the report type by isGman and passes
 * the optional comment as the answer.
 */
package ru.zalvovik.newwallet.feature.reports.availablebalance.domain

import io.reactivex.Completable
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.model.report.ReportType
import ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.BalancePeriod
import ru.zalvovik.newwallet.utils.extensions.toCompletable as rxCompletable
import ru.zalvovik.newwallet.utils.DateFormatUtils
import java.util.Calendar
import java.util.Date

class AvailableBalanceUseCase(
    private val profileService: ProfileService,
) {

    fun formatPeriodStart(period: BalancePeriod): String {
        return when (period) {
            BalancePeriod.TODAY -> DateFormatUtils.formatDate(Date(), "yyyy-MM-dd")
            BalancePeriod.MONTH -> {
                // The calendar starts at the current moment. Only the day is moved, so the month
                // and year stay current; the pattern drops the time fields.
                val dateStart = Calendar.getInstance()
                dateStart[Calendar.DAY_OF_MONTH] = 1
                DateFormatUtils.formatDate(dateStart.time, "yyyy-MM-dd")
            }
            BalancePeriod.YEAR -> {
                val dateStart = Calendar.getInstance()
                dateStart[Calendar.DAY_OF_MONTH] = 1
                // With day 1 and month 0, the result is January 1 of the current year.
                dateStart[Calendar.MONTH] = 0
                DateFormatUtils.formatDate(dateStart.time, "yyyy-MM-dd")
            }
        }
    }

    /**
     * The two branches differ only in the report type string. The period start and comment are
     * passed the same way, and comment defaults to null.
     */
    fun loadBalance(period: BalancePeriod, isGman: Boolean, comment: String? = null): Completable {
        return rxCompletable {
            if (isGman) {
                profileService.createReportOrder(
                    reportType = "AVAILABLE_BALANCE_GMAN",
                    answer = comment,
                    reportRequest = ReportType.AvailableBalance(formatPeriodStart(period))
                )
            } else {
                profileService.createReportOrder(
                    reportType = "AVAILABLE_BALANCE",
                    answer = comment,
                    reportRequest = ReportType.AvailableBalance(formatPeriodStart(period))
                )
            }
        }
    }

    companion object

}
