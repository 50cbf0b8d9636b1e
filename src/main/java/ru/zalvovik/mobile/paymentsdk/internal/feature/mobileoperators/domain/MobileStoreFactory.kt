/*
 * Builds the MVIKotlin store for the mobile operator payment screen. create() starts the store
 * from a saved state if one exists. Otherwise it derives a fresh State from initParams. It wires
 * in an executor that hands intents to the injected delegates, and a reducer that folds their
 * Results into State. After creation, the store registers with stateKeeper under the same key that
 * getInitialState reads, so the state saved later is restored on the next create(). Result is the
 * private vocabulary between the delegates and the reducer.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import com.dravotra.mvi.saving.SavedStateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.imageurlgenerator.ImageUrlGenerator
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.MobileParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

/**
 * Key shared by the saved-state read in getInitialState and the registration in
 * registerStateKeeper; both must use the same value or restoring silently falls back to a fresh
 * state.
 */
private const val MOBILE_STATE = "mobile_state"
private const val MOBILE_STORE_NAME = "MobileStore"

internal class MobileStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: SavedStateKeeper,
    private val dispatchers: DispatchersProvider,
    private val initParams: MobileParams,
    private val intentDelegates: Set<IntentExecutorDelegate<Intent, State, Result, Label>>,
    loggerFactory: LoggerFactory,
) {

    private val logger = loggerFactory.create("MobileStoreFactory")

    /**
     * A factory rather than an instance: each call builds a new executor that shares the same
     * delegate set, dispatchers and logger.
     */
    private val executorFactory = {
        object : SuspendDelegationExecutor<Intent, Any, State, Result, Label>(
            dispatchers = dispatchers,
            intentDelegates = intentDelegates,
            logger = logger
        ) {}
    }

    /**
     * Each Result changes only its own fields through copy and leaves the rest of State as it was.
     * The when is exhaustive because Result is sealed, so a new Result subtype will not compile
     * until it gets a branch here.
     */
    private val reducer = object : Reducer<State, Result> {
        override fun State.reduce(result: Result): State =
            when (result) {
                is Result.OnMobileWalletChanged -> {
                    // Result's isNextButtonEnable feeds State's isNextButtonEnabled.
                    copy(
                        mobileWalletNumber = result.walletNumber,
                        mobileWalletNumberError = result.walletNumberError,
                        isNextButtonEnabled = result.isNextButtonEnable
                    )
                }
                is Result.LoadingChanged -> {
                    copy(
                        isLoading = result.isLoading,
                        processingViewTitle = result.processingViewTitle
                    )
                }
                is Result.AnnouncementsVisibilityChanged -> {
                    copy(showAnnouncements = result.showAnnouncements)
                }
            }
    }

    /**
     * Returns null unless both a base URL and a channel icon id are present; options itself may be
     * null, which also yields null.
     */
    private fun getIconUrl(): String? {
        val baseUrl = initParams.options?.baseImageUrl
        val fileId = initParams.summary.channelIcon

        if (baseUrl != null && fileId != null) {
            return ImageUrlGenerator.createUrlForMobileOperator(
                baseUrl,
                fileId
            )
        }

        return null
    }

    /**
     * The fresh state is built before the saved one is looked up, so its inputs are read on every
     * call, even when a saved state wins.
     */
    private fun getInitialState(): State {
        val initialState = with(initParams.summary) {
            // Requires initParams.options to be non-null, because currencyChar is read with a
            // non-null assertion. Announcements count as present only when the combined list is
            // non-null and non-empty, and then both flags start true; a null response leaves an
            // empty list. The display name falls back to channel when channelName is null.
            State(
                operatorDisplayName = channelName ?: channel,
                iconUrl = getIconUrl(),
                paymentInfo = PaymentInfoViewState.fromPaymentSummary(
                    paymentSummary = this,
                    currencyChar = initParams.options!!.currencyChar
                ),
                hasAnnouncements = !initParams.announcementsResponse?.combineAnnouncements().isNullOrEmpty(),
                showAnnouncements = !initParams.announcementsResponse?.combineAnnouncements().isNullOrEmpty(),
                announcements = initParams.announcementsResponse?.combineAnnouncements().orEmpty(),
                mobileWalletNumber = ""
            )
        }
        // A previously saved state takes precedence over the freshly built one
        return stateKeeper.get<State>(MOBILE_STATE) ?: initialState
    }

    /**
     * Registers a supplier that reads the store's state when it is invoked, rather than a snapshot
     * taken now.
     */
    private fun MobileStore.registerStateKeeper() {
        stateKeeper.register(this, MOBILE_STATE) { it.state }
    }

    fun create(): MobileStore {
        // The anonymous object adds the MobileStore type while delegating every Store call to the
        // created store; registration runs before the store is returned.
        return object : MobileStore, Store<Intent, State, Label> by
        storeFactory.create(
            name = MOBILE_STORE_NAME,
            initialState = getInitialState(),
            executorFactory = executorFactory,
            reducer = reducer
        ) {}.apply { registerStateKeeper() }
    }

    internal sealed class Result {
        data class OnMobileWalletChanged(
            val walletNumber: String,
            val isNextButtonEnable: Boolean,
            val walletNumberError: Int,
        ) : Result()

        data class LoadingChanged(
            val isLoading: Boolean,
            val processingViewTitle: Int
        ) : Result()

        data class AnnouncementsVisibilityChanged(
            val showAnnouncements: Boolean,
        ): Result()
    }
}
