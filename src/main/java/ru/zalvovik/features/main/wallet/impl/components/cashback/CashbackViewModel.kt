/*
 * Drives the wallet's cashback block. When a feature flag is on, it loads a partner cashback URL
 * and stores it in state, along with a visibility flag and a copy whose client id is masked. It
 * reloads on each refresh signal from the shared store, but only while the cached customer is not
 * blocked. A partners tap fetches digital card info. An issued card opens the partner screen with
 * the stored URL; any other status shows the issue sheet.
 */
package ru.zalvovik.features.main.wallet.impl.components.cashback

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.common.domain.customer.api.domain.model.Customer
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.CardStatus
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.data.model.InfoDigitalCardResponse
import ru.zalvovik.features.cashback.api.CashbackApi
import ru.zalvovik.features.main.digitalcard.api.DigitalCardApi
import ru.zalvovik.features.main.digitalcard.api.navigation.issue.IssueDigitalCardNavigation
import ru.zalvovik.features.main.wallet.impl.components.cashback.analytics.CashbackAnalytics
import ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore
import ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventType
import ru.zalvovik.features.partnercashback.api.PartnerCashbackLoader
import ru.zalvovik.features.partnercashback.api.navigation.PartnerCashbackNavigation
import ru.zalvovik.features.partnercashback.api.navigation.PartnersCashbackScreenParams as PartnersScreenParams

internal class CashbackViewModel(
    router: MainRouter,
    private val activityInteractionAssistant: ActivityMessenger,
    private val cashbackAnalytics: CashbackAnalytics,
    private val pullToRefreshEventBus: BlockingReasonStore,
    private val hasFeature: FeatureToggleChecker,
    private val getSweetcardUrl: PartnerCashbackLoader,
    private val getDigitalCardInfo: DigitalCardApi,
    private val getCustomerFromCache: CustomerLoadUseCase,
    private val issueDigitalCardBottomSheetScreenNavigator: IssueDigitalCardNavigation,
    private val partnerCashbackFeatureProvider: PartnerCashbackNavigation,
    private val zalvovikCashbackFeatureProvider: CashbackApi,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel<CashbackState>(CashbackState(), router, navigationExecutor, activityInteractionAssistant) {

    /**
     * Loads once right away. After that it reloads for every refresh signal that passes the
     * customer check, and collection lasts as long as viewModelScope.
     */
    init {
        checkFeatureAndLoad()
        CustomerFlow(pullToRefreshEventBus.refreshSignals, this)
            .onEach { checkFeatureAndLoad() }
            .launchIn(viewModelScope)
    }

    /**
     * With the flag off no request is made, but loading still ends and the CASHBACK reason is
     * still posted, so the store gets that reason on both paths.
     */
    fun checkFeatureAndLoad() {
        if (hasFeature.isEnabled(FeatureFlag.LOYALTY_AGGREGATOR)) {
            loadLoyaltyCashback()
        } else {
            reduceState { it.copy(isLoading = false) }
            pullToRefreshEventBus.postReason(WalletEventType.CASHBACK)
        }
    }

    fun openSweetcard() {
        cashbackAnalytics.trackNativeTap()
        navigate(zalvovikCashbackFeatureProvider)
    }

    /**
     * Records the tap first. The card status check in loadDigitalCardInfo then decides which
     * screen opens.
     */
    fun refreshDigitalCard() {
        cashbackAnalytics.trackPartnersTap()
        loadDigitalCardInfo()
    }

    fun clearSweetcardUrl() {
        reduceState { it.copy(partnersCashbackVisible = true, sweetcardTestUrl = "") }
    }

    /**
     * Reads visibility from the current state, so a false flag stays false here until
     * clearSweetcardUrl sets it to true. Since contains("sweetcard") already implies a non-empty
     * url, the isNotEmpty check never changes the result.
     */
    private fun isValidSweetcardUrl(url: String): Boolean =
        state.partnersCashbackVisible && url.contains("sweetcard") && url.isNotEmpty()

    // Rebuilds the URL with the same query parameters, masking the client id.
    private fun stripQueryParams(url: String): String {
        // Empty input returns an empty string without parsing.
        if (url.isEmpty()) return ""
        val uri: Uri = Uri.parse(url)
        val paramNames = uri.queryParameterNames
        val builder: Uri.Builder = uri.buildUpon().clearQuery()
        paramNames.forEach { name ->
            val newValue = if (name == "clientid") "-1" else uri.getQueryParameter(name)
            builder.appendQueryParameter(name, newValue)
        }
        return builder.toString()
    }

    /**
     * onFinally clears loading and posts the reason on success and on error alike. An error also
     * hides the partners block.
     */
    private fun loadLoyaltyCashback() {
        execute(
            request = { getSweetcardUrl.load() },
            onFinally = {
                reduceState { it.copy(isLoading = false) }
                pullToRefreshEventBus.postReason(WalletEventType.CASHBACK)
            },
            onSuccess = { sweetcardUrl ->
                reduceState {
                    // isValidSweetcardUrl sees the state as it was before this copy, not the new
                    // values.
                    it.copy(
                        sweetcardUrl = sweetcardUrl,
                        partnersCashbackVisible = isValidSweetcardUrl(sweetcardUrl),
                        sweetcardTestUrl = stripQueryParams(sweetcardUrl)
                    )
                }
            },
            onError = { error ->
                activityInteractionAssistant.showApiError(error.apiErrorCode)
                reduceState { it.copy(partnersCashbackVisible = false) }
            }
        )
    }

    private fun loadDigitalCardInfo() {
        // DigitalCardApi is Java with a raw continuation; its implementation returns this type.
        @Suppress("UNCHECKED_CAST")
        execute(
            request = { getDigitalCardInfo.fetchDigitalCard() as Result<InfoDigitalCardResponse> },
            onStart = { pullToRefreshEventBus.setBlocked(true) },
            onFinally = { pullToRefreshEventBus.setBlocked(false) },
            onSuccess = { response ->
                if (response.cardIssueData.cardIssueStatus == CardStatus.ISSUED) {
                    reduceState { it.copy(sweetcardTestUrl = "") }
                    // Passes whatever sweetcardUrl state holds, which is the value from the last
                    // successful loadLoyaltyCashback, or the initial state value if none has
                    // succeeded.
                    navigateWithData(partnerCashbackFeatureProvider, PartnersScreenParams(state.sweetcardUrl))
                } else {
                    issueDigitalCardBottomSheetScreenNavigator.onShow()
                }
            },
            onError = { error -> activityInteractionAssistant.showApiError(error.apiErrorCode) }
        )
    }

    // Passes upstream values on only while the cached customer is not blocked.
    private class CustomerFlow<T : Any>(
        private val downstream: Flow<T>,
        private val viewModel: CashbackViewModel
    ) : Flow<T> {
        /**
         * Each collect wraps the caller's collector, so the upstream is collected once for each
         * downstream collector.
         */
        override suspend fun collect(collector: FlowCollector<T>) {
            downstream.collect(CustomerScopedFlowCollector(collector, viewModel))
        }
    }

    private class CustomerScopedFlowCollector<T : Any>(
        private val downstream: FlowCollector<T>,
        private val viewModel: CashbackViewModel
    ) : FlowCollector<T> {
        /**
         * Looks up the cached customer again for every value. For a blocked profile the value is
         * dropped without any signal, so no reload runs.
         */
        override suspend fun emit(value: T) {
            val customer: Customer = viewModel.getCustomerFromCache.invoke()
            if (!customer.profileStatus.isBlocked()) {
                downstream.emit(value)
            }
        }
    }
}
