/*
 * Loads cashback history and then card loyalty info in sequence, and publishes both together as
 * CashbackDigitalCardState. Loading starts in init, and a history success triggers the loyalty
 * request, so the state only gains sections once both calls succeed. A failure in either step
 * shows the API error and switches to the error state with no sections. Click handlers log
 * analytics, then navigate to the conditions or payment details screens.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsNavigation
import ru.zalvovik.newwallet.data.analytics.digitalcard.DigitalCardAnalytics
import ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.ConditionsScreen
import ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository
import ru.zalvovik.newwallet.feature.digitalcard.main.data.model.CardLoyaltyResponse
import ru.zalvovik.newwallet.feature.historypayment.history.domain.HistoryRepository
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentDetailsMapper
import ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.model.CashbackPaymentSection

class CashbackDigitalCardViewModel(
    private val historyPaymentInteractor: HistoryRepository,
    private val activityInteractionAssistant: ActivityMessenger,
    private val digitalCardInteractor: CardTokenizationRepository,
    private val digitalCardAnalytics: DigitalCardAnalytics,
    private val paymentDetailsScreenNavigator: PaymentDetailsNavigation,
    router: MainRouter,
) : BaseViewModel2<CashbackDigitalCardState>(CashbackDigitalCardState(), router, activityInteractionAssistant) {

    /**
     * The view event is logged and loading begins as soon as the view model is created, before any
     * view renders.
     */
    init {
        digitalCardAnalytics.logCashbackView()
        loadHistory()
    }

    fun openConditions() {
        navigate(ConditionsScreen())
    }

    fun openPaymentDetails(payment: HistoryPayment) {
        digitalCardAnalytics.logCashbackDetailsTap()
        // Payment details receive a list mapped from the payment, not the payment object itself.
        paymentDetailsScreenNavigator.navigateTo(HistoryPaymentDetailsMapper.toDetailsList(payment))
    }

    fun onInfoClicked() {
        digitalCardAnalytics.logCashbackDetailsTap()
        openConditions()
    }

    /**
     * Both checks read the current state. The error state clears isEmpty, so an error only
     * reloads.
     */
    fun onRetry() {
        if (stateValue.isError) {
            updateState { it.withLoadingState() }
            loadHistory()
        }
        // In the empty state a retry opens the conditions screen instead of reloading, logging the
        // same tap event as onInfoClicked.
        if (stateValue.isEmpty) {
            digitalCardAnalytics.logCashbackDetailsTap()
            openConditions()
        }
    }

    fun reload() {
        // Only turns on the pull-to-refresh indicator; isLoading stays as it is, so existing
        // content remains visible while reloading.
        updateState { it.withErrorState() }
        loadHistory()
    }

    private fun CashbackDigitalCardState.withLoadingState() =
        copy(isLoading = true, isError = false)

    private fun CashbackDigitalCardState.withErrorState() =
        copy(isLoadingRefresh = true)

    /**
     * Used for both failure paths: it sets isError to true, forces isEmpty false and drops the
     * sections, while keeping any cardCashback already held.
     */
    private fun CashbackDigitalCardState.withEmptyState() =
        copy(
            isLoading = false,
            isLoadingRefresh = false,
            isError = true,
            isEmpty = false,
            paymentSections = listOf()
        )

    /**
     * isEmpty comes from the section list, for example zero sections gives isEmpty=true and the
     * empty-history placeholder, three sections gives false.
     */
    private fun CashbackDigitalCardState.withLoyaltySections(
        paymentSections: List<CashbackPaymentSection>,
        cardLoyaltyInfo: CardLoyaltyResponse
    ): CashbackDigitalCardState =

        copy(
            cardCashback = cardLoyaltyInfo.toCashbackData(),
            isLoading = false,
            isLoadingRefresh = false,
            isError = false,
            isEmpty = paymentSections.isEmpty(),
            paymentSections = paymentSections
        )

    /**
     * History is requested first; loyalty data is loaded only after it succeeds, so both results
     * are applied in a single state update.
     */
    private fun loadHistory() {
        launchRx(
            historyPaymentInteractor.fetchLatest(),
            onSuccess = ::onSectionsLoaded,
            onFailure = ::onHistoryError
        )
    }

    private fun onSectionsLoaded(paymentSection: List<CashbackPaymentSection>) {
        loadCardLoyalty(paymentSection)
    }

    private fun onHistoryError(ex: ApiException) {
        activityInteractionAssistant.showApiError(ex.apiErrorCode)
        updateState { it.withEmptyState() }
    }

    /**
     * The history sections are carried into the success lambda so they can be stored together with
     * the loyalty response.
     */
    private fun loadCardLoyalty(paymentSection: List<CashbackPaymentSection>) {
        launchRx(
            digitalCardInteractor.loadCardsOnce(),
            onSuccess = { cardLoyaltyInfo -> onLoyaltyLoaded(paymentSection, cardLoyaltyInfo) },
            onFailure = ::onLoyaltyError
        )
    }

    private fun onLoyaltyLoaded(
        paymentSection: List<CashbackPaymentSection>,
        cardLoyaltyInfo: CardLoyaltyResponse
    ) {
        // Clears both loading flags and the error flag at once, ending either a first load or a
        // pull-to-refresh.
        updateState { it.withLoyaltySections(paymentSection, cardLoyaltyInfo) }
    }

    /**
     * Shows the API error and moves to the error state; the loaded history sections are
     * not applied.
     */
    private fun onLoyaltyError(ex: ApiException) {
        activityInteractionAssistant.showApiError(ex.apiErrorCode)
        updateState { it.withEmptyState() }
    }
}
