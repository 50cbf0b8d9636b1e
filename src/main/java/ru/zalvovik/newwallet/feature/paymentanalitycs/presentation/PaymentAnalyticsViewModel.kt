/*
 * Backs the payment analytics screen: it loads aggregations for a period through
 * AggregationInteractor, keeps them as PaymentAnalyticsParams in state, and navigates deeper when
 * an item is tapped. Public entry points update state with reduceState first and then launch work
 * in viewModelScope. Every request goes through loadAggregation, which also reports success or
 * failure to analytics. A failed Result is rethrown with getOrThrow and caught by a per-call
 * CoroutineExceptionHandler, which hands an ApiException to handleResponse with a retry callback.
 * invokeOnCompletion clears the loading flags whatever the outcome.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import java.util.concurrent.CancellationException

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.network.api.model.getErrorMessage
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.newwallet.feature.paymentanalitycs.analytics.PaymentAnalytics
import ru.zalvovik.newwallet.feature.paymentanalitycs.api.PaymentAnalyticsApi
import ru.zalvovik.newwallet.feature.paymentanalitycs.domain.AggregationInteractor
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.AggregationElementType
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.AggregationRequest
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.AggregationResponse
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.AggregationMapper as ResponseMapper
import ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsParams
import ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsScreen
import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodParams
import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PeriodInfo
import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PeriodScreen

public class PaymentAnalyticsViewModel(
    router: MainRouter,
    navigationExecutor: NavigationDispatcher,
    private val analyticsProvider: PaymentAnalyticsApi,
    private val paymentAnalyticsInteractor: AggregationInteractor,
    private val activityInteractionAssistant: ActivityMessenger,
    private val analytics: PaymentAnalytics,
    private val resourceProvider: ResourceProvider,
    initParams: PaymentAnalyticsParams
) : BaseViewModel<PaymentAnalyticsState>(
    initialState = createInitialState(initParams),
    router = router,
    navigationExecutor = navigationExecutor,
    activityMessenger = activityInteractionAssistant
) {
    /**
     * The helpers live in the companion because initialState is computed in the superclass
     * constructor call, before the instance exists.
     */
    companion object {

        /**
         * The title comes from resolveTitle with tab 0. State fields not passed here keep their
         * defaults from PaymentAnalyticsState.
         */
        private fun createInitialState(params: PaymentAnalyticsParams): PaymentAnalyticsState {
            val periodInfo = params.periodInfo
            val title = resolveTitle(params)
            return PaymentAnalyticsState(
                title = title,
                periodInfo = periodInfo,
                params = params
            )
        }

        /**
         * Any tabPosition other than 0, such as 1 or 5, picks the second title. FromAppLink and
         * any other params give an empty title, so an app-link screen gets a title only after
         * loadPeriod replaces its params with Content ones.
         */
        private fun resolveTitle(params: PaymentAnalyticsParams, tabPosition: Int = 0): String =
            when (params) {
                is PaymentAnalyticsParams.Content.FirstAggregationLevelParams -> {
                    if (tabPosition == 0) {
                        params.firstAggregationData.title
                    } else {
                        params.secondAggregationData.title
                    }
                }

                is PaymentAnalyticsParams.Content.SecondaryAggregationLevelParams -> {
                    params.aggregationData.title
                }

                else -> ""
            }

    }

    interface PaymentAnalyticsFactory {
        fun create(params: PaymentAnalyticsParams): PaymentAnalyticsViewModel
    }

    init {
        // Only app-link params start a load at construction, because Content params are built with
        // their responses already loaded.
        if (initParams is PaymentAnalyticsParams.FromAppLink) {
            loadPeriod(initParams.periodInfo, LoadTrigger.INITIAL_LOADING)
        }
    }

    fun selectAggregation(item: AggregationItem) {
        val metadata = item.selectionMetadata
        val namedFilter = metadata.namedFilter
        // The tap is tracked before any request, so it is counted even when loading later fails.
        analytics.trackHistoryTap(namedFilter)
        reduceState { copy(isGlobalLoading = true) }
        // On failure, handleResponse picks a callback for the error: onPending repeats the whole
        // selection with the same item, and onError shows a profile API error while the user stays
        // on this screen.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val apiError = throwable.toApiException()
            handleResponse(
                apiError,
                onPending = { selectAggregation(item) },
                onError = {
                    activityInteractionAssistant.showProfileApiError(apiError.apiErrorCode)
                }
            )
        }
        viewModelScope.launch(exceptionHandler) {
            // A null result means this branch has already navigated, so nothing is left to hand
            // over.
            val params = when (metadata.elementType) {
                AggregationElementType.AGGREGATION -> {
                    if (item.selectionMetadata.isBookmakerAggregationType) {
                        // supervisorScope keeps one failed child from cancelling its sibling. The
                        // first getOrThrow that fails throws out of the scope and reaches the
                        // exception handler.
                        supervisorScope {
                            // A bookmaker aggregation is shown together with the opposite-direction one
                            val reserveAggregationFilter =
                                if (namedFilter == "AGGREGATION_REFILL_MERCHANT_WITHDRAWAL") {
                                    "AGGREGATION_WITHDRAWAL_MERCHANT_REFILL"
                                } else {
                                    "AGGREGATION_REFILL_MERCHANT_WITHDRAWAL"
                                }

                            // Both requests run at the same time, and each reads state.periodInfo
                            // through loadAggregation's default argument.
                            val mainAggregationDeferred =
                                async { loadAggregation(namedFilter) }
                            val reservesAggregationDeferred =
                                async { loadAggregation(reserveAggregationFilter) }

                            // The filter pair is stored so that loadPeriod can later reload both
                            // aggregations for another period.
                            PaymentAnalyticsParams.Content.FirstAggregationLevelParams(
                                firstAggregationResponse = mainAggregationDeferred.await().getOrThrow(),
                                secondAggregationResponse = reservesAggregationDeferred.await().getOrThrow(),
                                isFromHistory = false,
                                periodInfo = state.periodInfo,
                                namedFilters = namedFilter to reserveAggregationFilter
                            )
                        }
                    } else {
                        // This path makes one request, and the title comes from the tapped item
                        // rather than from the response.
                        val aggregation = loadAggregation(namedFilter).getOrThrow()
                        ResponseMapper.toSecondaryAggregationLevelParams(
                            aggregation,
                            item.title,
                            state.periodInfo,
                            item.selectionMetadata.namedFilter
                        )
                    }

                }
                // No request is made here; the item's selection metadata is passed on as the
                // operations filter.
                AggregationElementType.PAYMENTS_HISTORY -> {
                    navigateCommand(
                        PaymentAnalyticsOperationsScreen(
                            PaymentAnalyticsOperationsParams(
                                title = item.title,
                                filter = item.selectionMetadata,
                            )
                        )
                    )
                    null
                }
            }
            if (params != null) {
                // The screen is opened with the loaded params and analyticsProvider. The flag is
                // cleared here on success, and invokeOnCompletion clears it again.
                navigateWithData(analyticsProvider, params)
                reduceState { copy(isGlobalLoading = false) }
            }
        }.invokeOnCompletion {
            // This runs on success, failure and cancellation, so the global loader never stays on.
            // For PAYMENTS_HISTORY it is the only reset.
            reduceState {
                copy(isGlobalLoading = false)
            }
        }
    }


    /**
     * The trigger sets the flags: INITIAL_LOADING sets screenMode INITIAL_LOADING and no spinners;
     * PERIOD_CHANGED sets CONTENT with the global loader; SWIPE_TO_REFRESH sets CONTENT with the
     * refresh indicator; any other trigger sets CONTENT only.
     */
    fun loadPeriod(period: PeriodInfo, refreshType: LoadTrigger) {
        reduceState {
            copy(
                screenMode = if (refreshType == LoadTrigger.INITIAL_LOADING) {
                    LoadState.INITIAL_LOADING
                } else {
                    LoadState.CONTENT
                },
                isGlobalLoading = refreshType == LoadTrigger.PERIOD_CHANGED,
                isRefreshing = refreshType == LoadTrigger.SWIPE_TO_REFRESH
            )
        }

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val apiError = throwable.toApiException()
            // onPending retries with the same period and trigger.
            handleResponse(
                apiError,
                onPending = {
                    loadPeriod(period, refreshType)
                },
                onError = {
                    if (state.params is PaymentAnalyticsParams.FromAppLink) {
                        reduceState { copy(screenMode = LoadState.ERROR) }
                        activityInteractionAssistant.showApiError(apiError.apiErrorCode)
                    } else {
                        activityInteractionAssistant.showProfileApiError(apiError.apiErrorCode)
                    }
                }
            )
        }

        viewModelScope.launch(exceptionHandler) {
            // The reload depends on the current params kind. Each branch produces Content params,
            // so after its first success an app-link screen behaves like a normal one.
            val params = when (val params = state.params) {
                is PaymentAnalyticsParams.Content.SecondaryAggregationLevelParams -> {
                    // The title is taken from the fresh response, not from the previous state.
                    val aggregation = loadAggregation(params.namedFilter, period).getOrThrow()
                    ResponseMapper.toSecondaryAggregationLevelParams(
                        aggregation,
                        aggregation.title,
                        period,
                        params.namedFilter
                    )
                }

                is PaymentAnalyticsParams.Content.FirstAggregationLevelParams -> {
                    supervisorScope {
                        val mainAggregationDeferred =
                            async { loadAggregation(params.namedFilters.first, period) }
                        val reservesAggregationDeferred =
                            async { loadAggregation(params.namedFilters.second, period) }

                        PaymentAnalyticsParams.Content.FirstAggregationLevelParams(
                            firstAggregationResponse = mainAggregationDeferred.await().getOrThrow(),
                            secondAggregationResponse = reservesAggregationDeferred.await().getOrThrow(),
                            isFromHistory = params.isFromHistory,
                            periodInfo = period,
                            namedFilters = params.namedFilters
                        )
                    }
                }

                is PaymentAnalyticsParams.FromAppLink.FirstAggregationLevelParams -> {
                    // An app-link first level is marked isFromHistory = true, while a Content
                    // first level keeps its own flag.
                    supervisorScope {
                        val mainAggregationDeferred =
                            async { loadAggregation(params.namedFilters.first, period) }
                        val reservesAggregationDeferred =
                            async { loadAggregation(params.namedFilters.second, period) }

                        PaymentAnalyticsParams.Content.FirstAggregationLevelParams(
                            firstAggregationResponse = mainAggregationDeferred.await().getOrThrow(),
                            secondAggregationResponse = reservesAggregationDeferred.await().getOrThrow(),
                            isFromHistory = true,
                            periodInfo = period,
                            namedFilters = params.namedFilters
                        )
                    }
                }

                is PaymentAnalyticsParams.FromAppLink.SecondaryAggregationLevelParams -> {
                    val aggregation = loadAggregation(params.namedFilter, period).getOrThrow()
                    ResponseMapper.toSecondaryAggregationLevelParams(
                        aggregation,
                        aggregation.title,
                        period,
                        params.namedFilter
                    )
                }
            }
            // Period and params change only after every request has succeeded. A failure leaves
            // the previous period and data on screen.
            reduceState {
                copy(
                    screenMode = LoadState.CONTENT,
                    periodInfo = period,
                    params = params
                )
            }
        }.invokeOnCompletion {
            // Both spinners are cleared whatever the outcome; screenMode is not touched here, so
            // an ERROR set by the handler stays.
            reduceState { copy(isGlobalLoading = false, isRefreshing = false) }
        }
    }

    /**
     * The period picker opens with the current period. Its result is not handled in this method.
     */
    fun openPeriodSelection() {
        val params = PaymentAnalyticsPeriodParams(state.periodInfo)
        navigateCommand(PeriodScreen(params))
    }

    fun onSwipeToRefresh() {
        loadPeriod(state.periodInfo, LoadTrigger.SWIPE_TO_REFRESH)
    }

    fun onInitialLoad() {
        loadPeriod(state.periodInfo, LoadTrigger.INITIAL_LOADING)
    }

    /**
     * Only the title, tab and animation flag change; params stay as they are, so switching tabs
     * never reloads.
     */
    fun selectTab(selectedTabIndex: Int) {
        val title = resolveTitle(params = state.params, tabPosition = selectedTabIndex)
        // Moving to tab 1 turns chart animation off. Other tabs keep the current value, so this
        // method never turns it back on.
        val isAnimationEnabled =
            if (selectedTabIndex == 1) false else state.chartAnimationEnabled

        reduceState {
            copy(
                title = title,
                selectedTabIndex = selectedTabIndex,
                chartAnimationEnabled = isAnimationEnabled
            )
        }
        // state is read after reduceState, so the new title and the unchanged params aggregation
        // level are tracked.
        analytics.trackCategoryView(state.params.aggregationLevel, title)
    }

    /**
     * The default period is read from state at each call, so selectAggregation uses whatever
     * period is currently shown.
     */
    private suspend fun loadAggregation(
        namedFilter: String,
        periodInfo: PeriodInfo = this.state.periodInfo,
    ): Result<AggregationResponse> {
        val result =
            paymentAnalyticsInteractor.aggregate(
                AggregationRequest(
                    since = periodInfo.formattedStartDate,
                    until = periodInfo.formattedEndDate,
                    namedFilter = namedFilter
                )
            )
        if (result.isSuccess) {
            analytics.trackHistorySuccess(namedFilter)
        }
        // Cancellation is not reported as a failure. Other errors are wrapped in an ApiException
        // only to build the analytics message.
        result.exceptionOrNull()?.let { error ->
            if (error !is CancellationException) {
                val apiException =
                    error as? ApiException ?: ApiException(
                        ApiErrorCode.fromThrowable(error)
                    )
                analytics.trackHistoryFail(
                    type = namedFilter,
                    error = apiException.apiErrorCode.getErrorMessage(resourceProvider::getString)
                )
            }
        }

        // The Result is returned unchanged; callers decide whether to throw it with getOrThrow.
        return result
    }
}

/**
 * An existing ApiException is reused; any other throwable is mapped to an error code with
 * ApiErrorCode.fromThrowable.
 */
private fun Throwable.toApiException(): ApiException = this as? ApiException ?: ApiException(ApiErrorCode.fromThrowable(this))
