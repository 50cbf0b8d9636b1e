/*
 * Drives the payment history screen. It refreshes the customer, checks whether a statement is
 * available and builds a current-month payment aggregation, then reads the saved or cleared filter
 * and subscribes to a paged history stream whose PagingData is published through pagingData.
 * Callers feed paging load states back through onLoadStateChanged, which sets the progress,
 * refresh, placeholder and scroll-to-start flags in the shared state. Mutable fields such as
 * initialLoad, lastPosition and isFilterApplied carry values from the pager subscription and from
 * earlier load states into later load-state handling. Each successful loadHistory run disposes the
 * previous pager subscription before it starts a new one.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.LoadState
import androidx.paging.rxjava2.cachedIn
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.data.model.HistoryFilter
import ru.zalvovik.features.main.history.api.domain.HistoryPeriodSource
import ru.zalvovik.features.main.history.api.domain.HistorySettingsSource
import ru.zalvovik.features.main.history.api.domain.model.Filter
import ru.zalvovik.features.main.history.api.navigation.HistoryFilterNavigation
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsNavigation
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferNavigation
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams
import ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker
import ru.zalvovik.newwallet.data.analytics.historypayment.HistoryAnalytics
import ru.zalvovik.newwallet.data.login.LoginStatus
import ru.zalvovik.newwallet.domain.login.LoginStatusInteractor
import ru.zalvovik.newwallet.feature.historypayment.filter.data.model.ApiFilterData as HistoryFilterRequest
import ru.zalvovik.newwallet.feature.historypayment.filter.domain.HistoryFilterInteractor
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.HistoryRequest
import ru.zalvovik.newwallet.feature.historypayment.history.domain.HistoryRepository
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment
import ru.zalvovik.newwallet.feature.paymentanalitycs.analytics.PaymentAnalytics
import ru.zalvovik.newwallet.feature.paymentanalitycs.api.PaymentAnalyticsApi
import ru.zalvovik.newwallet.feature.paymentanalitycs.domain.AggregationInteractor
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.AggregationRequest
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.AggregationResponse
import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PeriodInfo
import ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PeriodType
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsParams
import ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.PaymentHistoryRepository
import ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PaymentHistoryScreen
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.utils.adjustForTimezone
import ru.zalvovik.newwallet.utils.parseUtcToLocal
import ru.zalvovik.newwallet.utils.startOfMonth
import timber.log.Timber
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CancellationException
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.list.HistoryPaymentUiModel

class HistoryPaymentViewModel(
    systemSettingInteractor: SystemDomainRepository,
    private val activityInteractionAssistant: ActivityMessenger,
    private val historyPaymentInteractor: HistoryRepository,
    private val historyFilterInteractor: HistoryFilterInteractor,
    private val getFilter: HistoryPeriodSource,
    private val getClearFilter: HistorySettingsSource,
    private val loginInteractor: LoginStatusInteractor,
    private val yandexLogger: AnalyticsTracker,
    private val historyPaymentAnalytics: HistoryAnalytics,
    private val historyReportInteractor: PaymentHistoryRepository,
    private val paymentsAnalyticsInteractor: AggregationInteractor,
    private val paymentAnalytics: PaymentAnalytics,
    private val paymentTransferProvider: PaymentTransferNavigation,
    private val filterHistoryNavigator: HistoryFilterNavigation,
    private val paymentDetailsScreenNavigator: PaymentDetailsNavigation,
    private val getCustomerFromRemote: CustomerRefreshUseCase,
    private val paymentAnalyticsProvider: PaymentAnalyticsApi,
    navigationExecutor: NavigationDispatcher,
    router: MainRouter,
) : BaseViewModel2<HistoryPaymentState>(HistoryPaymentState(), router, activityInteractionAssistant, navigationExecutor) {

    /**
     * Set from the filter actually used for the pager, where a filter that is not empty-all-time
     * counts as applied. It selects EMPTY_FILTER over EMPTY_HISTORY_LIST for an empty list.
     */
    private var isFilterApplied: Boolean = false
    /**
     * Armed by resetFilter and cleared by reloadIfFilterChanged. While it is set, a refresh or
     * append error triggers a filter comparison instead of the normal error display.
     */
    private var isFilterCheckRequired: Boolean = false
    /**
     * Item count seen at the last NotLoading refresh. It is compared with the next count to decide
     * whether the list should snap back to the top.
     */
    private var lastPosition = 0
    /**
     * Stays true until the first PagingData arrives from the pager. It drives progress visibility
     * and flips the placeholder-visibility formula in onLoadStateChanged.
     */
    private var initialLoad: Boolean = true
    /**
     * Kept so the previous pager subscription can be removed from disposables when a new pager is
     * built.
     */
    private var pagerDisposable: Disposable? = null
    private val pagingLiveData: MutableLiveData<PagingData<HistoryPaymentUiModel>> = MutableLiveData()
    val pagingData: LiveData<PagingData<HistoryPaymentUiModel>> get() = pagingLiveData
    /**
     * Read once at construction, so a flag change takes effect only for a new view model.
     */
    private val isPaymentAnalyticsEnabled: Boolean =
        systemSettingInteractor.hasFeature2(FeatureFlag.PAYMENT_HISTORY_ANALYTIC)
    /**
     * The 'Z' is a literal character, so callers must pass times that are already in UTC. Both
     * start and end dates use this formatter, and it is also used to parse them back.
     */
    private val apiDateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("ru", "RU"))

    /**
     * Construction alone starts the first load, so the state fills in without any call from the
     * screen.
     */
    init {
        activityInteractionAssistant.showInAppMessage("history_screen_open")
        historyPaymentAnalytics.trackHistoryView()
        loadHistory()
    }

    private fun loadHistory(isResetFilter: Boolean = false) {
        // Customer refresh, report availability and current-month aggregation run in parallel. The
        // report and aggregation sources never emit an error, so only a failed customer refresh
        // reaches the error callback. Each result is handed to the main thread, where the zipper
        // updates the state.
        val dataFlow = Single.zip(
            rxSingle { getCustomerFromRemote.invoke() }.observeOn(AndroidSchedulers.mainThread()),
            fetchReportSummary().observeOn(AndroidSchedulers.mainThread()),
            fetchAggregationData().observeOn(AndroidSchedulers.mainThread()),
        ) { _: Result<*>,
            isReportAvailable: Boolean,
            aggregation: Result<PaymentAnalyticsParams.Content.FirstAggregationLevelParams> ->
            updateState { it.copy(isReportAvailable = isReportAvailable, aggregationInfo = aggregation.getOrNull()) }
            // The aggregation Result is passed on to the success callback, which hands it to the
            // pager.
            aggregation
        }

        // Success leads to the login check and the pager build. Failure replaces the list with a
        // connection-error placeholder.
        launchRx(dataFlow,
            { aggregation ->
                checkLoginStatus()
                logHistoryLoad(isResetFilter, aggregation.getOrNull())
            },
            { error: ApiException ->
                updateState {
                    it.copy(
                        isProgressVisible = false,
                        isInfoPlaceholderViewVisible = true,
                        isScrollToStart = false,
                        infoPlaceHolderViewType = InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR,
                    )
                }
                activityInteractionAssistant.showProfileApiError(error.apiErrorCode)
            },
            {
                // isResetFilter hides the pull-to-refresh indicator, so a retry from the
                // placeholder shows only the progress from initialLoad.
                updateState {
                    it.copy(isProgressVisible = initialLoad, isRefreshVisible = !isResetFilter, isScrollToStart = true)
                }
            },
        )
    }

    /**
     * Snapshots the saved filter into tempFilter. checkHasActiveFilter later compares against this
     * snapshot to detect a filter change made on another screen.
     */
    fun onStart() {
        viewModelScope.launch {
            val filter: HistoryFilter = historyFilterInteractor.loadFilter()
            updateState { it.copy(isScrollToStart = false, tempFilter = filter, isScrollUser = false) }
            updateState { it.copy(isAfterPause = false) }
        }
    }

    /**
     * Marks the user as restricted when the status is Blocked or NoIdentified, or when external
     * identification is allowed but Ok is absent. For example, {ExternalIndentificationAllowed,
     * Ok} is not restricted, while {ExternalIndentificationAllowed} alone is.
     */
    fun checkLoginStatus() {
        viewModelScope.launch {
            val statuses = loginInteractor.loadLoginRestrictions()
            val isUserBlockedOrWithoutIdentification = LoginStatus.Blocked in statuses ||
                LoginStatus.NoIdentified in statuses ||
                (LoginStatus.ExternalIndentificationAllowed in statuses && LoginStatus.Ok !in statuses)
            updateState { it.copy(isScrollToStart = false, isUserBlockedOrWithoutIdentification = isUserBlockedOrWithoutIdentification) }
        }
    }

    /**
     * True when the stored filter still equals the snapshot taken in onStart, meaning the filter
     * has not changed since then.
     */
    private suspend fun checkHasActiveFilter(): Boolean =
        historyFilterInteractor.loadFilter() == stateValue.tempFilter

    /**
     * The flag is cleared before the suspend read, so later paging errors fall back to normal
     * error handling. The history is reloaded only if the filter differs from the snapshot.
     */
    private suspend fun reloadIfFilterChanged() {
        isFilterCheckRequired = false
        if (!checkHasActiveFilter()) {
            loadHistory()
        }
    }

    /**
     * The default isAfterPause of true marks the change as coming from a resume. onStart and
     * onScrolled clear this flag again.
     */
    fun updateExpandedState(isExpanded: Boolean, isAfterPause: Boolean = true) {
        updateState {
            it.copy(isExpandedAppBar = isExpanded, isAfterPause = isAfterPause)
        }
    }

    fun openTopUp() {
        executeNavigationWithData(
            paymentTransferProvider,
            PaymentTransferParams(TransferType.WalletRefill),
        )

        yandexLogger.logEvent("TopUp_Tap")
    }

    /**
     * aggregationInfo is non-null only when the feature is enabled and both aggregations
     * succeeded, so otherwise this does nothing.
     */
    fun openAnalytics() {
        stateValue.aggregationInfo?.let { info ->
            executeNavigationWithData(paymentAnalyticsProvider, info)
        }
    }

    fun openReports() {
        historyPaymentAnalytics.trackHistoryStatementTap()
        navigate(PaymentHistoryScreen(true))
    }

    fun openFilter() = filterHistoryNavigator.onShow()

    fun openPaymentDetails(item: HistoryPayment) =
        paymentDetailsScreenNavigator.navigateTo(HistoryPaymentDetailsMapper.toDetailsList(item))

    /**
     * Does not reload by itself. The reload happens in onLoadStateChanged on the next refresh or
     * append error, and only if the filter changed.
     */
    fun resetFilter() {
        isFilterCheckRequired = true
    }

    /**
     * With an empty-history placeholder the retry button works as top-up. Any other placeholder
     * triggers a reload that reads the cleared filter.
     */
    fun retryLoad() {
        if (stateValue.infoPlaceHolderViewType == InfoPlaceHolderView.PlaceholderType.EMPTY_HISTORY_LIST) {
            openTopUp()
        } else {
            loadHistory(isResetFilter = true)
        }
    }

    fun resetAndLoad(isResetFilter: Boolean = false) {
        updateState { it.copy(isRefreshActivate = true) }
        loadHistory(isResetFilter)
    }

    /**
     * isScrollUser is set to true, which stops the NotLoading branch from forcing the list back to
     * the top on unchanged reloads.
     */
    fun onScrolled(firstVisibleItemPosition: Int) {
        updateState {
            it.copy(
                isRefreshActivate = stateValue.isRefreshActivate,
                firstVisibleItemPosition = firstVisibleItemPosition,
                isScrollToStart = false,
                isScrollUser = true,
                isAfterPause = false,
            )
        }
    }

    /**
     * The true written to isFilterApplied lasts only until logHistoryLoad reads the filter and
     * overwrites it.
     */
    fun refreshFromStart() {
        updateExpandedState(true)
        isFilterApplied = true
        loadHistory()
    }

    /**
     * An empty list swaps to the connection-error placeholder without a message. A non-empty list
     * stays visible, and the error is shown as a message on top of it.
     */
    fun showError(apiError: ApiErrorCode, isEmptyList: Boolean) {
        updateState {
            it.copy(
                isProgressVisible = false,
                isRefreshVisible = false,
                isListVisible = !isEmptyList,
                isInfoPlaceholderViewVisible = isEmptyList,
                isScrollToStart = false,
                infoPlaceHolderViewType = InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR,
            )
        }

        if (!isEmptyList) activityInteractionAssistant.showProfileApiError(apiError)
    }

    /**
     * Only append failures are handled here, and the throwable is always mapped through
     * fromThrowable, even when it is already an ApiException.
     */
    fun showAppendError(loadState: CombinedLoadStates, isEmptyList: Boolean) {
        val appendState = loadState.append
        if (appendState is LoadState.Error) {
            showError(ApiException(ApiErrorCode.fromThrowable(appendState.error)).apiErrorCode, isEmptyList)
        }
    }

    /**
     * Append errors are reported first. The refresh state then decides the rest: Loading shows
     * progress on an empty list and the refresh indicator otherwise; NotLoading computes
     * placeholder and scroll flags; Error shows the connection error.
     */
    fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int) {
        if (isFilterCheckRequired &&
            (loadState.refresh is LoadState.Error || loadState.append is LoadState.Error)
        ) {
            // Returning here skips the error display. The list is either reloaded or left as it
            // is, depending on the filter comparison.
            viewModelScope.launch { reloadIfFilterChanged() }
            return
        }
        val isEmptyList = itemCount == 0
        showAppendError(loadState, isEmptyList)
        when (val refreshState = loadState.refresh) {
            LoadState.Loading -> updateState {
                it.copy(isProgressVisible = isEmptyList, isRefreshVisible = !isEmptyList, isScrollToStart = isEmptyList)
            }
            is LoadState.NotLoading -> viewModelScope.launch {
                // Traced: initialLoad false with 0 items gives true, and initialLoad true with 5
                // items also gives true. initialLoad false with 5 items gives false.
                val isInfoPlaceholderViewVisible = !initialLoad && isEmptyList || initialLoad && !isEmptyList
                val infoPlaceHolderViewType = getPlaceholderType(isEmptyList)
                // Same item count, unchanged filter and no user scroll keep the list at the top
                val isScrollToStart =
                    if (lastPosition == itemCount && checkHasActiveFilter() && !stateValue.isScrollUser) {
                        true
                    } else {
                        stateValue.firstVisibleItemPosition == 0
                    }
                updateState {
                    it.copy(
                        isProgressVisible = initialLoad,
                        isRefreshVisible = false,
                        isInfoPlaceholderViewVisible = isInfoPlaceholderViewVisible,
                        isScrollToStart = isScrollToStart,
                        infoPlaceHolderViewType = infoPlaceHolderViewType,
                    )
                }
                // Updated only after the comparison above, so the next load state is measured
                // against this count.
                lastPosition = itemCount
            }
            is LoadState.Error -> {
                val error = refreshState.error
                // An existing ApiException keeps its own code; other throwables are mapped by
                // fromThrowable.
                showError(
                    (error as? ApiException ?: ApiException(ApiErrorCode.fromThrowable(error))).apiErrorCode,
                    isEmptyList,
                )
            }
        }
    }

    /**
     * A disabled feature yields a failed Result rather than an error, so the zip in loadHistory is
     * not broken by it. The period runs from the timezone-adjusted start of the month to the
     * current UTC time.
     */
    private fun fetchAggregationData(): Single<Result<PaymentAnalyticsParams.Content.FirstAggregationLevelParams>> {
        if (!isPaymentAnalyticsEnabled) {
            return Single.just(Result.failure(IllegalStateException("Payment analytics feature disabled")))
        }
        val startDate = startOfMonth().adjustForTimezone().format(apiDateFormatter)
        val endDate = LocalDateTime.now(ZoneOffset.UTC).format(apiDateFormatter)

        val paymentRequest = AggregationRequest(startDate, endDate, "AGGREGATION_WITHDRAWAL")
        val refillRequest = AggregationRequest(startDate, endDate, "AGGREGATION_REFILL")

        val paymentsSingle = rxSingle {
            paymentsAnalyticsInteractor.aggregate(paymentRequest)
                .trackAggregationResult("AGGREGATION_WITHDRAWAL")
                .getOrThrow()
        }
        val refillsSingle = rxSingle {
            paymentsAnalyticsInteractor.aggregate(refillRequest)
                .trackAggregationResult("AGGREGATION_REFILL")
                .getOrThrow()
        }

        // flatMap subscribes to the refill request only after the withdrawal request succeeds, so
        // the two run one after the other. Any failure becomes Result.failure, and the caller then
        // stores a null aggregationInfo.
        return paymentsSingle.flatMap { payments ->
            refillsSingle.map { refills ->
                Result.success(
                    PaymentAnalyticsParams.Content.FirstAggregationLevelParams(
                        payments,
                        refills,
                        true,
                        PeriodInfo(
                            PeriodType.CURRENT_MONTH,
                            parseUtcToLocal(startDate, apiDateFormatter),
                            parseUtcToLocal(endDate, apiDateFormatter),
                        ),
                        "AGGREGATION_WITHDRAWAL" to "AGGREGATION_REFILL",
                    )
                )
            }
        }.onErrorResumeNext { error: Throwable ->
            Single.just(Result.failure<PaymentAnalyticsParams.Content.FirstAggregationLevelParams>(error))
        }
    }

    /**
     * Reports success or failure per named filter and returns the same Result unchanged, so it can
     * sit inside a call chain. Cancellations are not reported as failures.
     */
    private fun Result<AggregationResponse>.trackAggregationResult(namedFilter: String): Result<AggregationResponse> {
        onSuccess { paymentAnalytics.trackHistorySuccess(namedFilter) }
        val error = exceptionOrNull()
        if (error != null && error !is CancellationException) {
            val apiException = error as? ApiException ?: ApiException(ApiErrorCode.fromThrowable(error))
            // A null error description is sent as an empty string.
            paymentAnalytics.trackHistoryFail(namedFilter, apiException.apiErrorCode.description ?: "")
        }
        return this
    }

    /**
     * Maps the filter's since, until, payment type values, merchant ids and cashback flag into a
     * filtered request.
     */
    private fun Filter.toHistoryRequest(): HistoryRequest =
        HistoryRequest.FilteredRequest(
            50,
            HistoryFilterRequest(since, until, paymentTypes.map { it.value }, merchantIds, hasCashback = hasCashback),
        )

    /**
     * Branch order matters: an empty list with a filter gives EMPTY_FILTER, an empty list without
     * one gives EMPTY_HISTORY_LIST, and a non-empty list gives UNKNOWN.
     */
    private fun getPlaceholderType(isEmptyList: Boolean) = when {
        isEmptyList && isFilterApplied -> InfoPlaceHolderView.PlaceholderType.EMPTY_FILTER
        isEmptyList -> InfoPlaceHolderView.PlaceholderType.EMPTY_HISTORY_LIST
        else -> InfoPlaceHolderView.PlaceholderType.UNKNOWN
    }

    /**
     * A failed availability check shows the error, then reports the statement as unavailable
     * instead of failing the zip.
     */
    private fun fetchReportSummary(): Single<Boolean> {
        return historyReportInteractor.isStatementAvailable().onErrorResumeNext { error: Throwable ->
            activityInteractionAssistant.showProfileApiError(ApiErrorCode.fromThrowable(error))
            Single.just(false)
        }
    }

    private fun logPaginationError(throwable: Throwable) {
        Timber.tag("PAGINATION").e(throwable)
    }

    companion object

    private fun logHistoryLoad(
        isResetFilter: Boolean,
        paymentAnalyticsParams: PaymentAnalyticsParams.Content.FirstAggregationLevelParams?
    ) {
        // The filter is read in a coroutine before the pager is built. A reset reads the cleared
        // filter instead of the saved one.
        viewModelScope.launch {
            val rawFilter = if (isResetFilter) {
                getClearFilter.execute()
            } else {
                getFilter.execute()
            }
            isFilterApplied = !rawFilter.isEmptyAllTime

            Timber.tag("HISTORY_F").d("f = $rawFilter")

            val filterRequest = rawFilter.toHistoryRequest()

            // In RxJava 2, CompositeDisposable.remove also disposes the removed subscription, so
            // the old pager stops emitting before the new one starts.
            pagerDisposable?.let { disposables.remove(it) }
            // cachedIn keeps the paging data cached in viewModelScope, so a resubscribing list can
            // reuse loaded pages.
            pagerDisposable = historyPaymentInteractor.createPager(filterRequest, true, paymentAnalyticsParams)
                .observeOn(AndroidSchedulers.mainThread())
                .cachedIn(viewModelScope)
                .doOnSubscribe {
                    // The placeholder is hidden as soon as the subscription starts, before any
                    // page arrives.
                    updateState { state -> state.copy(isFilterSet = isFilterApplied, isInfoPlaceholderViewVisible = false) }
                }
                .subscribe(
                    { pagingData ->
                        pagingLiveData.value = pagingData
                        // Clearing initialLoad here changes how later NotLoading states compute
                        // progress and placeholder visibility.
                        initialLoad = false
                        updateState {
                            it.copy(
                                isFilterSet = isFilterApplied,
                                isListVisible = true,
                                isInfoPlaceholderViewVisible = false,
                                isScrollToStart = true,
                            )
                        }
                    },
                    { logPaginationError(it) },
                )
                .addTo(disposables)
        }
    }
}
