/*
 * Runs the reports screen: the initial state comes from ReportsState.fromParams, a screen view is
 * tracked once on creation, and each click handler logs an analytics tap before calling its
 * navigator. Routing and activity messaging go to BaseViewModel3. The fragment supplies the
 * assisted params through ReportsViewModelFactory.
 */
package ru.zalvovik.features.reports.impl.presentation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.availablebalancereport.api.navigation.AvailableBalanceNavigation
import ru.zalvovik.features.availablebalancereport.api.navigation.AvailableBalanceScreenParams
import ru.zalvovik.features.historyreport.api.navigation.HistoryReportNavigation
import ru.zalvovik.features.historyreport.api.navigation.HistoryReportScreenParams
import ru.zalvovik.features.openaccountsreport.api.navigation.OpenAccountsNavigation
import ru.zalvovik.features.reports.api.ReportType
import ru.zalvovik.features.reports.api.navigation.ReportsScreenParams

@HiltViewModel(assistedFactory = ReportsViewModel.ReportsViewModelFactory::class)
class ReportsViewModel @AssistedInject constructor(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    @Assisted private val initParams: ReportsScreenParams,
    private val analytics: ReportsAnalytics,
    private val availableBalanceScreenNavigator: AvailableBalanceNavigation,
    private val openAccountsScreenNavigator: OpenAccountsNavigation,
    private val operationsStatementScreenNavigator: HistoryReportNavigation
) : BaseViewModel3<ReportsState>(
    initialState = ReportsState.fromParams(initParams),
    router = router,
    activityMessenger = activityInteractionAssistant
) {

    init {
        analytics.trackScreenView()
    }

    fun onAvailableBalanceClick() {
        // The tap is logged as AVAILABLE_BALANCE even when only the GMAN variant is offered.
        analytics.trackButtonTap(ReportType.AVAILABLE_BALANCE)
        // The raw initParams are read here instead of the state, because the state merges both
        // balance types into one tab and loses the distinction.
        with(initParams) {
            val hasGman = reportTypes.contains(ReportType.AVAILABLE_BALANCE_GMAN)
            // [AVAILABLE_BALANCE_GMAN] gives hasGman=true and isGmanOnly=true. Both types give
            // true and false. Only AVAILABLE_BALANCE gives false and false.
            val isGmanOnly = hasGman && !reportTypes.contains(ReportType.AVAILABLE_BALANCE)

            availableBalanceScreenNavigator.navigateTo(
                AvailableBalanceScreenParams(
                    isReportForCivilServantAvailable = hasGman,
                    isReportOnlyForCivilServant = isGmanOnly
                )
            )
        }
    }

    fun onOpenAccountsClick() {
        analytics.trackButtonTap(ReportType.OPEN_ACCOUNTS)
        openAccountsScreenNavigator.onClear()
    }

    fun onOperationsStatementClick() {
        analytics.trackButtonTap(ReportType.STATEMENT_OF_OPERATIONS)
        operationsStatementScreenNavigator.navigateTo(HistoryReportScreenParams(false))
    }

    /**
     * The Hilt assisted factory the fragment calls through withCreationCallback, so the runtime
     * ReportsScreenParams are passed in next to the injected dependencies.
     */
    @AssistedFactory
    interface ReportsViewModelFactory {
        fun create(params: ReportsScreenParams): ReportsViewModel
    }
}
