/*
 * Loads paged payment history filtered by the assisted params and derives screen state from both
 * pager emissions and the adapter's load states. Construction records an analytics view and starts
 * the first load. A placeholder tap or a pull-to-refresh starts another load with different state
 * flags. Each load builds a pager request, caches it in viewModelScope and posts every PagingData
 * to the LiveData the fragment observes. Item clicks map the payment to a details model and
 * navigate.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.rxjava2.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsNavigation
import ru.zalvovik.newwallet.feature.historypayment.history.domain.HistoryRepository
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.list.HistoryPaymentUiModel
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.HistoryRequest.JsonFilterRequest
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentDetailsMapper
import ru.zalvovik.newwallet.feature.paymentanalitycs.analytics.PaymentAnalytics
import com.google.gson.JsonParser

@HiltViewModel(assistedFactory = PaymentAnalyticsOperationsViewModel.Factory::class)
internal class PaymentAnalyticsOperationsViewModel @AssistedInject constructor(
    router: MainRouter,
    analytics: PaymentAnalytics,
    activityInteractionAssistant: ActivityMessenger,
    private val historyPaymentInteractor: HistoryRepository,
    private val paymentDetailsScreenNavigator: PaymentDetailsNavigation,
    @Assisted private val initParams: PaymentAnalyticsOperationsParams
) : BaseViewModel2<PaymentAnalyticsOperationsState>(
    PaymentAnalyticsOperationsState(),
    router,
    activityInteractionAssistant
) {

    private val pagingMutableLiveData = MutableLiveData<PagingData<HistoryPaymentUiModel>>()

    val pagingLiveData: LiveData<PagingData<HistoryPaymentUiModel>>
        get() = pagingMutableLiveData

    init {
        analytics.trackHistoryView(initParams.title)
        // Sets the loader flag explicitly before the first load, although it already defaults to
        // true.
        updateState { copy(isInitialLoading = true) }
        loadOperations()
    }

    fun onRefreshFromPlaceholder() {
        // Swaps the error placeholder for the full-screen loader before reloading.
        updateState { copy(isInitialLoading = true, isPlaceholderViewVisible = false) }
        loadOperations()
    }

    fun refresh() {
        updateState { copy(isRefreshing = true) }
        loadOperations()
    }

    /**
     * For example, a refresh Loading with an empty list gives loader on and swipe indicator off,
     * and with 10 items shown gives loader off and indicator on. NotLoading clears both and
     * requests a scroll to start. Error also shows the placeholder, and NotLoading leaves the
     * placeholder flag as it is.
     */
    fun onLoadStateChanged(loadState: CombinedLoadStates, isEmptyList: Boolean) {
        when (loadState.refresh) {
            LoadState.Loading -> {
                updateState {
                    copy(
                        isInitialLoading = isEmptyList,
                        isRefreshing = !isEmptyList,
                        isPlaceholderViewVisible = false
                    )
                }
            }
            is LoadState.NotLoading -> {
                updateState { copy(isInitialLoading = false, isRefreshing = false, isScrollToStart = true) }
            }
            is LoadState.Error -> {
                updateState {
                    copy(
                        isInitialLoading = false,
                        isRefreshing = false,
                        isPlaceholderViewVisible = true,
                        isScrollToStart = true
                    )
                }
            }
        }
    }

    fun onHistoryPaymentItemClicked(historyPayment: HistoryPayment) {
        val item = HistoryPaymentDetailsMapper.toDetails(historyPayment)
        paymentDetailsScreenNavigator.navigateTo(item)
    }

    /**
     * The Gson parse runs synchronously before subscribing. A filter string that is not a JSON
     * object throws here instead of reaching onLoadError. Each call subscribes to a new pager, and
     * its subscription is added to disposables.
     */
    private fun loadOperations() {
        historyPaymentInteractor.createPager(
            JsonFilterRequest(
                size = PAGE_SIZE,
                filter = JsonParser.parseString(initParams.filter.filter.toString()).asJsonObject
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .cachedIn(viewModelScope)
            .doOnSubscribe { updateState { copy(isPlaceholderViewVisible = false) } }
            .subscribeBy(
                onError = { onLoadError(it) },
                onNext = { onPageLoaded(it) }
            )
            .addTo(disposables)
    }

    /**
     * postValue delivers on the main thread later; if several values are posted before delivery,
     * only the last is kept.
     */
    private fun onPageLoaded(pagingData: PagingData<HistoryPaymentUiModel>) {
        pagingMutableLiveData.postValue(pagingData)
        updateState { copy(isInitialLoading = false, isRefreshing = false, isScrollToStart = true) }
    }

    /**
     * Any pager stream error ends loading and shows the retry placeholder.
     */
    private fun onLoadError(throwable: Throwable) {
        updateState { copy(isInitialLoading = false, isRefreshing = false, isPlaceholderViewVisible = true) }
    }

    /**
     * The fragment's withCreationCallback uses this factory to supply the params that Hilt cannot
     * inject.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: PaymentAnalyticsOperationsParams): PaymentAnalyticsOperationsViewModel
    }

    companion object {
        /**
         * Sent as the request size for each page.
         */
        private const val PAGE_SIZE = 50
    }
}
