/*
 * Loads the tariff conditions through the interactor when the view model is created and turns each
 * result into a TariffConditionState for the fragment. A success stores the response in
 * lastResponse, which onCardPlanClick later reads to build the card-plan link. A failure shows an
 * API error message and switches the state to error. Retry resets the state to loading and runs
 * the same load again. Block clicks are routed to a web page, the identification screen or the
 * main tab.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.data.analytics.digitalcard.DigitalCardAnalytics
import ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.data.TariffConditionResponse
import ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.domain.TariffConditionsInteractor
import ru.zalvovik.newwallet.presentation.account.AccountStatusType
import ru.zalvovik.newwallet.presentation.identification.IdentificationScreen
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

class TariffConditionViewModel(
    private val tariffConditionInteractor: TariffConditionsInteractor,
    private val activityInteractionAssistant: ActivityMessenger,
    router: MainRouter,
    private val digitalCardAnalytics: DigitalCardAnalytics,
    private val tabsScreenNavigator: TabsRouter
) : BaseViewModel2<TariffConditionState>(TariffConditionState(), router, activityInteractionAssistant) {

    /**
     * Logs the tariff view once per view model instance and starts the first load; the initial
     * state already has isLoading true, so no update is needed here.
     */
    init {
        digitalCardAnalytics.logTariffView()
        loadTariff()
    }

    private var lastResponse: TariffConditionResponse? = null

    private fun loadTariff() {
        launchRx(
            single = tariffConditionInteractor.loadConditions(),
            onSuccess = { response ->
                handleResponse(response)
            },
            onFailure = { error ->
                handleError(error)
            })
    }

    private fun handleResponse(response: TariffConditionResponse) {
        lastResponse = response
        // Clears any earlier error flag, so a successful retry replaces the placeholder with the
        // loaded blocks.
        updateState { copy(isLoading = false, isError = false, blocks = response.contents) }
    }

    /**
     * Leaves blocks unchanged and reports the error in two ways: a message through the messenger
     * and the error flag that shows the placeholder.
     */
    private fun handleError(error: ApiException) {
        Timber.d(error)
        activityInteractionAssistant.showApiError(error.apiErrorCode)
        updateState { copy(isLoading = false, isError = true) }
    }

    /**
     * Url opens a web screen, IdentificationMethods opens identification with an UNKNOWN account
     * status, and MainForm switches to the main tab; every other click type does nothing.
     */
    fun handleClick(clickableType: ClickableType) {
        when (clickableType) {
            is ClickableType.Url -> {
                navigate(WebSiteScreen(clickableType.url))
            }

            is ClickableType.IdentificationMethods -> {
                navigate(IdentificationScreen(AccountStatusType.UNKNOWN))
            }

            is ClickableType.MainForm -> {
                tabsScreenNavigator.selectTab(SelectedTab.Main)
            }
            else -> Unit
        }
    }

    fun onCardPlanClick() {
        // The tap is logged even when there is no response yet; in that case the crash reporter
        // records an IllegalStateException instead of navigating.
        digitalCardAnalytics.logTariffDetailsTap()
        lastResponse?.let {
            navigate(WebSiteScreen(it.cardPlanLink))
        } ?: CrashReporter.INSTANCE.recordException(IllegalStateException("tariff response is null"))
    }

    fun onRetryClick() {
        // Setting loading before reloading makes the fragment show the progress bar and hide the
        // placeholder and button until the new result arrives.
        updateState { copy(isLoading = true, isError = false) }
        loadTariff()
    }
}
