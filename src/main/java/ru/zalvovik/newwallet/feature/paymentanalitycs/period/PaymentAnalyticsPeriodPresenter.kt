/*
 * Holds the state of a payment analytics period picker where the user chooses the current month,
 * the previous month or a custom range, and keeps whether the apply button shows. The custom
 * bounds live in two private fields, where LocalDateTime.MIN means not chosen; they are seeded
 * from the params only when the screen opens on CUSTOM. setPeriodStart and setPeriodEnd take epoch
 * millis, store the bound, format its title and recompute button visibility. selectPeriodType
 * switches the type and fills month bounds from DateTimeUtils. Analytics events fire on creation
 * and from showPeriodLabel.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.period

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.feature.paymentanalitycs.analytics.PaymentAnalytics
import ru.zalvovik.newwallet.utils.DateTimeUtils
import ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PeriodType

class PaymentAnalyticsPeriodPresenter(
    router: MainRouter,
    resourceProvider: ResourceProvider,
    activityInteractionAssistant: ActivityMessenger,
    private val periodAnalytics: PaymentAnalytics,
    private val initParams: PaymentAnalyticsPeriodParams
) : BaseViewModel2<PaymentAnalyticsPeriodState>(
    state = createInitialState(initParams, resourceProvider),
    router = router,
    analytics = activityInteractionAssistant
) {

    /**
     * LocalDateTime.MIN marks a bound that is not chosen; every check below compares against it.
     */
    private var periodStart: LocalDateTime =
        if (initParams.periodInfo.type == PeriodType.CUSTOM) initParams.periodInfo.startDate else LocalDateTime.MIN
    private var periodEnd: LocalDateTime =
        if (initParams.periodInfo.type == PeriodType.CUSTOM) initParams.periodInfo.endDate else LocalDateTime.MIN

    init {
        // Runs once per presenter instance, at construction.
        periodAnalytics.trackFiltersView()
    }

    /**
     * Sends a tap event whose payload is the label built from the current state.
     */
    fun showPeriodLabel() {
        periodAnalytics.trackFilterTap(buildPeriodLabel())
    }

    fun buildPeriodLabel(): String {
        // Reads the live state rather than the params, so the label follows later calls to
        // selectPeriodType and the setters.
        val periodLabel = when (stateValue.periodInfo.type) {
            PeriodType.CURRENT_MONTH -> "текущий месяц"
            PeriodType.PREVIOUS_MONTH -> "предыдущий месяц"
            // CUSTOM; the year types are not offered on this screen
            else -> "${stateValue.customPeriodStartTitle} - ${stateValue.customPeriodEndTitle}"
        }
        return "период:$periodLabel"
    }

    /**
     * For a month type the button shows only when the type differs from the opening one: opened on
     * CURRENT_MONTH, choosing PREVIOUS_MONTH gives true and choosing CURRENT_MONTH again gives
     * false. CUSTOM ignores that and depends only on the bounds.
     */
    fun isApplyEnabled(periodType: PeriodType): Boolean {
        val isPeriodChanged = periodType != initParams.periodInfo.type
        if (periodType == PeriodType.CUSTOM) {
            return hasDateRangeSelected()
        }
        return isPeriodChanged
    }

    fun hasDateRangeSelected(): Boolean {
        val isStartSet = periodStart != LocalDateTime.MIN
        val isEndSet = periodEnd != LocalDateTime.MIN
        // When the screen opened on CUSTOM, both bounds were seeded, so one set bound is enough;
        // otherwise both must be set, e.g. start set but end still MIN gives false.
        if (initParams.periodInfo.type == PeriodType.CUSTOM) {
            return isStartSet || isEndSet
        }
        return isStartSet && isEndSet
    }

    fun selectPeriodType(periodType: PeriodType) {
        val newStartDate = when (periodType) {
            PeriodType.CURRENT_MONTH -> DateTimeUtils.startOfMonth()
            PeriodType.PREVIOUS_MONTH -> DateTimeUtils.startOfLastMonth()
            else -> periodStart // CUSTOM
        }
        val newEndDate = when (periodType) {
            // The current month ends at the moment of selection, not at the month's end.
            PeriodType.CURRENT_MONTH -> LocalDateTime.now()
            PeriodType.PREVIOUS_MONTH -> DateTimeUtils.endOfLastMonth()
            else -> periodEnd // CUSTOM
        }
        // Type and dates change in one copy, so the state never pairs a new type with old dates.
        updateState { state ->
            state.copy(
                periodInfo = state.periodInfo.copy(
                    type = periodType,
                    startDate = newStartDate,
                    endDate = newEndDate,
                ),
                buttonVisible = isApplyEnabled(periodType),
            )
        }
    }

    /**
     * Falls back to now when no end is chosen, so callers never get the MIN marker converted to
     * millis.
     */
    fun getPeriodEndMillis(): Long {
        return if (periodEnd == LocalDateTime.MIN)
            DateTimeUtils.toEpochMillis(LocalDateTime.now())
        else
            DateTimeUtils.toEpochMillis(periodEnd)
    }

    /**
     * Same fallback to now as getPeriodEndMillis when no start is chosen.
     */
    fun getPeriodStartMillis(): Long {
        return if (periodStart == LocalDateTime.MIN)
            DateTimeUtils.toEpochMillis(LocalDateTime.now())
        else
            DateTimeUtils.toEpochMillis(periodStart)
    }

    fun setPeriodStart(newTempPeriodStart: Long) {
        // The field is set before the update because isApplyEnabled inside it reads the field
        // through hasDateRangeSelected.
        periodStart = DateTimeUtils.fromEpochMillis(newTempPeriodStart)
        updateState { state ->
            state.copy(
                periodInfo = state.periodInfo.copy(startDate = periodStart),
                customPeriodStartTitle = periodStart.format(DATE_FORMATTER),
                buttonVisible = isApplyEnabled(stateValue.periodInfo.type),
            )
        }
    }

    fun setPeriodEnd(newTempPeriodEnd: Long) {
        // Same order as setPeriodStart, so the button check counts the new end.
        periodEnd = DateTimeUtils.fromEpochMillis(newTempPeriodEnd)
        updateState { state ->
            state.copy(
                periodInfo = state.periodInfo.copy(endDate = periodEnd),
                customPeriodEndTitle = periodEnd.format(DATE_FORMATTER),
                buttonVisible = isApplyEnabled(stateValue.periodInfo.type),
            )
        }
    }

    /**
     * Builds one presenter per params; those params fix the opening type that isApplyEnabled
     * compares against.
     */
    interface PresenterFactory {
        fun create(params: PaymentAnalyticsPeriodParams): PaymentAnalyticsPeriodPresenter
    }

    companion object {

        /**
         * Two-digit day and month and four-digit year joined by dots, shared by the initial titles
         * and both setters.
         */
        val DATE_FORMATTER: DateTimeFormatter =
            DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale("ru", "RU"))

        private fun createInitialState(
            params: PaymentAnalyticsPeriodParams,
            resourceProvider: ResourceProvider
        ): PaymentAnalyticsPeriodState {
            // Both titles show formatted dates only when opening on CUSTOM; otherwise each shows
            // the not-chosen string from resources.
            val isPeriodTypeCustom = params.periodInfo.type == PeriodType.CUSTOM
            return PaymentAnalyticsPeriodState(
                periodInfo = params.periodInfo,
                customPeriodStartTitle = if (isPeriodTypeCustom)
                    params.periodInfo.startDate.format(DATE_FORMATTER)
                else
                    resourceProvider.getString(StringResourceIds.payments_analytics_period_not_chosen),
                customPeriodEndTitle = if (isPeriodTypeCustom)
                    params.periodInfo.endDate.format(DATE_FORMATTER)
                else
                    resourceProvider.getString(StringResourceIds.payments_analytics_period_not_chosen),
            )
        }

    }

}
