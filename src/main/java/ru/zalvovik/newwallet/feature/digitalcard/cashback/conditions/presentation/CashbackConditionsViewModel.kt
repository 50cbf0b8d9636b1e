/*
 * Loads cashback conditions from the repository as soon as it is created and turns each result
 * into a new state. Every load first switches to loading. Success stores the response and shows
 * its blocks and title. Failure logs the error, shows an API error message and switches to error.
 * Taps on blocks and on the info button log analytics and then navigate, and the info link comes
 * from the last stored response.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.data.analytics.digitalcard.DigitalCardAnalytics
import ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.data.CashbackConditionsResponse
import ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.domain.ConditionsRepository
import ru.zalvovik.newwallet.presentation.account.AccountStatusType
import ru.zalvovik.newwallet.presentation.identification.IdentificationScreen
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class CashbackConditionsViewModel(
    private val cashbackConditionsInteractor: ConditionsRepository,
    router: MainRouter,
    private val activityInteractionAssistant: ActivityMessenger,
    private val digitalCardAnalytics: DigitalCardAnalytics,
    private val tabsScreenNavigator: TabsRouter
) : BaseViewModel2<CashbackConditionsState>(
    ConditionsStates.defaultState(),
    router,
    activityInteractionAssistant
) {

    /**
     * Null until the first successful load. A later failed load does not clear it, so the info
     * link from an earlier response still works.
     */
    private var cashbackResponse: CashbackConditionsResponse? = null

    /**
     * Loading starts at construction, so the screen needs no separate start call.
     */
    init {
        loadConditions()
    }

    /**
     * The state is updated before the request starts. For example, after an error the state goes
     * from error=true, loading=false to error=false, loading=true.
     */
    fun loadConditions() {
        updateState { showLoading(it) }
        launchRx(cashbackConditionsInteractor.fetchConditions(), ::onResponseLoaded, ::onLoadError)
    }

    private fun showLoading(state: CashbackConditionsState) =
        state.copy(showLoadingError = false, isLoading = true)

    private fun showError(state: CashbackConditionsState) =
        state.copy(showLoadingError = true, isLoading = false)

    private fun onResponseLoaded(response: CashbackConditionsResponse) {
        cashbackResponse = response
        updateState { applyResponse(response, it) }
    }

    /**
     * Replaces the blocks and the title completely with the ones from the response.
     */
    private fun applyResponse(
        response: CashbackConditionsResponse,
        state: CashbackConditionsState
    ) = state.copy(
        showLoadingError = false,
        isLoading = false,
        blocks = response.contents,
        title = response.title
    )

    /**
     * showError changes only the two flags, so blocks from an earlier success stay in the state.
     */
    private fun onLoadError(error: ApiException) {
        Timber.d(error)
        activityInteractionAssistant.showApiError(error.apiErrorCode)
        updateState { showError(it) }
    }

    /**
     * Logs the same tap event as openCashbackInfo for every click type. Types handled by the else
     * branch log the event but do nothing else.
     */
    fun handleClickable(clickableType: ClickableType) {
        digitalCardAnalytics.logCashbackInfoTap()
        when (clickableType) {
            is ClickableType.Url -> navigate(WebSiteScreen(clickableType.url))
            is ClickableType.IdentificationMethods -> navigate(IdentificationScreen(AccountStatusType.UNKNOWN))
            is ClickableType.MainForm -> tabsScreenNavigator.selectTab(SelectedTab.Main)
            else -> Unit
        }
    }

    /**
     * While no response is stored, for example during the first load or after it fails, nothing
     * opens and an IllegalStateException is sent to the crash reporter.
     */
    fun openCashbackInfo() {
        digitalCardAnalytics.logCashbackInfoTap()
        cashbackResponse?.let {
            navigate(WebSiteScreen(it.cashbackInfoLink))
        } ?: CrashReporter.INSTANCE.recordException(IllegalStateException("response is null"))
    }

    /**
     * Repeats the full load, including the switch to loading.
     */
    fun onRetryClick() {
        loadConditions()
    }
}
