/*
 * Builds the legal info store by wiring a saved or freshly built state, a bootstrap Init action, a
 * coroutine executor and a reducer. On Init the executor reads the payment summary and then takes
 * one of two paths: it either redirects to the DSL screen or loads legal info from one of two
 * sources chosen by a feature flag. The loaded data becomes Result messages that the reducer
 * copies into the state one field at a time. Intents either publish Back or are delegated to the
 * case, and any failure becomes an error-dialog label. The store's state is registered with the
 * state keeper so it survives recreation.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain

import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import com.dravotra.mvi.saving.SavedStateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDetailsRepository
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.updateFirstAndLastElement
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.isSbpPayment
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoResponse

/**
 * This is the saving key, and getInitialState reads back under it. registerStateKeeper writes
 * under the identical literal, so the two strings must stay equal for restoration to work.
 */
private const val LEGAL_INFO_STATE = "legal_info_state"

private const val LEGAL_INFO_STORE_NAME = "LegalInfoStore"

internal class LegalInfoStoreFactory(
    private val paymentId: String,
    private val storeFactory: StoreFactory,
    private val stateKeeper: SavedStateKeeper,
    private val dispatchers: DispatchersProvider,
    private val legalInfoServiceApi: LegalInfoServiceApi,
    private val errorHandler: ErrorHandler,
    private val paymentRepository: PaymentRepository,
    private val legalInfoCase: LegalInfoCase,
    private val featureFlag: FeatureFlag,
    private val paymentDetailsRepository: PaymentDetailsRepository,
    loggerFactory: LoggerFactory,
) {

    private val logger = loggerFactory.create("LegalInfoStoreFactory")

    /**
     * Each call builds a new store and registers it with the state keeper. The same legalInfoCase
     * drives both the initial state and all executor behaviour.
     */
    fun create(): LegalInfoStore {
        logger.s { "legalInfoCase: $legalInfoCase" }
        // The anonymous object delegates every Store member to the factory-made store, which only
        // gives that store the LegalInfoStore type.
        val store = object : LegalInfoStore,
            Store<LegalInfoStore.Intent, LegalInfoStore.State, LegalInfoStore.Label> by storeFactory.create<_, LegalInfoStore.Action, Result, _, _>(
                name = "LegalInfoStore",
                initialState = getInitialState(),
                bootstrapper = SimpleBootstrapper(LegalInfoStore.Action.Init),
                executorFactory = executorFactory,
                reducer = reducer,
            ) {}

        // The store is registered after it is created so the keeper reads the live state
        // (it.state) whenever it saves.
        registerStateKeeper(store)

        return store
    }

    private fun registerStateKeeper(store: LegalInfoStore) {
        stateKeeper.register(store, "legal_info_state") { it.state }
    }

    /**
     * A saved state wins over a fresh one. Otherwise the fresh state starts with an empty
     * description, no SBP logo and no items, and Init fills these in. The bootstrapper dispatches
     * Init in both cases, so restored data is loaded again.
     */
    private fun getInitialState(): LegalInfoStore.State =
        stateKeeper.get(LEGAL_INFO_STATE) ?: LegalInfoStore.State(
            navIcon = legalInfoCase.backIcon,
            title = legalInfoCase.title,
            description = "",
            mainButtonTitleResId = legalInfoCase.mainButtonTitle,
            showSbpLogo = false,
        )

    /**
     * The factory lambda creates a new executor for the store. It passes the shared logger and
     * dispatchers to the base executor.
     */
    private val executorFactory: () -> SuspendDelegationExecutor<LegalInfoStore.Intent, LegalInfoStore.Action, LegalInfoStore.State, Result, LegalInfoStore.Label> =
        {
            object : SuspendDelegationExecutor<LegalInfoStore.Intent, LegalInfoStore.Action, LegalInfoStore.State, Result, LegalInfoStore.Label>(
                dispatchers = dispatchers,
                logger = logger,
            ) {
                override suspend fun executeAction(
                    action: LegalInfoStore.Action,
                    getState: () -> LegalInfoStore.State,
                ) {
                    (action as? LegalInfoStore.Action.Init) ?: return
                    // Loading is switched on before any request. It is switched off at the end
                    // after success or a caught error, but not on the DSL redirect or on
                    // cancellation.
                    dispatch(Result.LoadingChanged(true))
                    try {
                        val paymentSummary = paymentRepository.getSummary()
                        // For example, with isConfirmationScreen false and hasDsl true the screen
                        // redirects. A confirmation screen always shows legal info, whatever
                        // hasDsl is.
                        val shouldRedirectToDsl =
                            !legalInfoCase.isConfirmationScreen && paymentSummary.hasDsl
                        if (shouldRedirectToDsl) {
                            publish(LegalInfoStore.Label.ReplaceWithDslScreen)
                            // The screen is replaced, so the loading state is left as it is
                            return
                        } else {
                            // The source is chosen per payment summary, and both branches yield a
                            // LegalInfoResponse, so the mapping below is the same either way.
                            val legalInfoResponse = if (featureFlag.isKmpEnabled(paymentSummary)) {
                                val legalInfo = paymentDetailsRepository.getLegalInfo()
                                LegalInfoResponse.fromKmp(legalInfo)
                            } else {
                                legalInfoServiceApi
                                    .legalInformation(paymentId)
                                    .responseData
                            }

                            dispatch(Result.SbpLogoVisibilityChanged(paymentSummary.isSbpPayment()))
                            // Items with blank values are dropped before
                            // updateFirstAndLastElement, so the first and last markers land on the
                            // visible items. For example, if the third of three items is blank,
                            // the second item is treated as the last.
                            val items = legalInfoCase
                                .getUiItems(legalInfoResponse, paymentSummary)
                                .filter { it.value.isNotBlank() }
                                .updateFirstAndLastElement()

                            dispatch(Result.LegalInfoItemsChanged(items))
                            // A null description becomes an empty string, which matches the
                            // initial state.
                            dispatch(Result.DescriptionChanged(legalInfoResponse.postponedAcceptDescription.orEmpty()))
                        }
                    } catch (e: Throwable) {
                        // Cancellation is rethrown so it is not shown as an error dialog. In that
                        // case the loading flag is left unchanged.
                        if (e is CancellationException) throw e
                        logger.e(e) { "Failed to get legal information" }
                        // The error is tagged SEND_REQUEST with a load-specific request key, so
                        // the dialog's response can be told apart from other requests.
                        val error = errorHandler.getBehaviorError(e)
                            .copy(
                                behavior = BehaviorErrorType.SEND_REQUEST,
                                requestKey = LOAD_LEGAL_INFO_ERROR_REQUEST_KEY,
                            )
                        publish(LegalInfoStore.Label.ShowBehaviorErrorDialog(error))
                    }
                    dispatch(Result.LoadingChanged(false))
                }

                override suspend fun executeIntent(
                    intent: LegalInfoStore.Intent,
                    getState: () -> LegalInfoStore.State,
                ) {
                    try {
                        when (intent) {
                            is LegalInfoStore.Intent.OnBackPressed -> publish(LegalInfoStore.Label.Back)
                            is LegalInfoStore.Intent.OnMainButtonClick -> legalInfoCase.onMainButtonClick(
                                this
                            )
                        }
                    } catch (e: Throwable) {
                        if (e is CancellationException) throw e
                        logger.e(e) { "Failed to process " }
                        // Failures here are marked as not critical for the payment flow, and the
                        // dialog only dismisses. The loading flag is not touched.
                        val error = errorHandler.getBehaviorError(e, isCriticalForPaymentFlowError = false)
                            .copy(behavior = BehaviorErrorType.DISMISS_DIALOG)
                        publish(LegalInfoStore.Label.ShowBehaviorErrorDialog(error))
                    }
                }
            }
        }

    /**
     * These are internal messages from the executor to the reducer, and each one replaces exactly
     * one state field.
     */
    sealed class Result {
        data class LoadingChanged(val isLoading: Boolean) : Result()
        data class SbpLogoVisibilityChanged(val isSbpLogoVisible: Boolean) : Result()
        data class LegalInfoItemsChanged(val items: List<PaymentInfoItem>) : Result()
        data class DescriptionChanged(val description: String) : Result()
    }

    /**
     * The reducer only copies the state with the new value, so the order of dispatches decides
     * what the UI sees. For instance, the logo flag is set before the items.
     */
    private val reducer: Reducer<LegalInfoStore.State, Result> = Reducer { result ->
        when (result) {
            is Result.LoadingChanged -> copy(isLoading = result.isLoading)
            is Result.DescriptionChanged -> copy(description = result.description)
            is Result.LegalInfoItemsChanged -> copy(items = result.items)
            is Result.SbpLogoVisibilityChanged -> copy(showSbpLogo = result.isSbpLogoVisible)
        }
    }

    companion object {
        /**
         * This key is public so code that handles the dialog's outcome can recognise a failed
         * legal info load.
         */
        const val LOAD_LEGAL_INFO_ERROR_REQUEST_KEY = "load_legal_info_error"
    }
}
