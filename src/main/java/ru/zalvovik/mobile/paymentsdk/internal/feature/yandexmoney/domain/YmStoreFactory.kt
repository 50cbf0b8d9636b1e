/*
 * Builds the MVIKotlin store behind the wallet screen. The initial state is either read back from
 * the SavedStateKeeper under YM_STATE or assembled from YmParams and OptionsRepository. Intents go
 * to an executor that hands them to the injected delegates. The delegates emit Result values, and
 * the reducer folds each one into a copied State. create() also registers the new store with the
 * keeper, so its current state is saved under the same key that getInitialState reads.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain

import androidx.annotation.StringRes
import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import com.dravotra.mvi.saving.SavedStateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.YmStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.YmStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.YmStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmParams

private const val YM_STATE = "ym_state"
private const val YM_STORE_NAME = "YmStore"

internal class YmStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: SavedStateKeeper,
    private val dispatchers: DispatchersProvider,
    private val initParams: YmParams,
    private val intentDelegates: Set<@JvmSuppressWildcards IntentExecutorDelegate<Intent, State, Result, Label>>,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory
) {

    private val logger = loggerFactory.create("YmStoreFactory")

    /**
     * The store factory calls this to get an executor; each call builds a new executor over the
     * same delegate set, dispatchers and logger.
     */
    private val executorFactory = {
        object : SuspendDelegationExecutor<Intent, Any, State, Result, Label>(
            dispatchers = dispatchers,
            intentDelegates = intentDelegates,
            logger = logger
        ) {}
    }

    /**
     * Changes emitted by the delegates; the reducer turns each one into a copy of State with only
     * its own fields replaced.
     */
    sealed class Result {
        data class YmItemsChanged(val items: List<YmItem>) : Result()
        data class SaveWalletChecked(val isChecked: Boolean) : Result()
        object AnnouncementNotificationHided : Result()
        data class LoadingChanged(
            val isLoading: Boolean,
            @StringRes val processingViewTitle: Int,
            @StringRes val mainButtonText: Int,
        ) : Result() {

            /**
             * Derives the button text from the loading flag: isLoading true gives cp_empty, false
             * gives getProcessText, e.g. cp_continue for a REFILL summary.
             */
            constructor(isLoading: Boolean, @StringRes processingViewTitle: Int, initParams: YmParams) : this(
                isLoading = isLoading,
                processingViewTitle = processingViewTitle,
                mainButtonText = if (isLoading) {
                    R.string.cp_empty
                } else {
                    initParams.getProcessText()
                }
            )
        }
    }

    /**
     * Pockets with a null pocketCode are dropped, and for REFILL the list is replaced by one
     * pocket. Only index 0 is checked and isFirst, and only the last index is isLast. With three
     * pockets, item 0 is checked and first and item 2 is last; a single pocket is both first and
     * last, and an empty list gives no items.
     */
    private fun assembleUiYmItems(): List<YmItem> {

        var pockets = initParams.pockets.filter { it.pocketCode != null }

        // при пополнении показываем один пустой кошелек
        when (initParams.summary.method) {
            PaymentMethodResponse.REFILL -> pockets = initEmptyPocketForRefill()
            PaymentMethodResponse.WITHDRAW -> Unit
        }

        return pockets.mapIndexed { index, pocket ->
            YmItem(
                pocket = pocket,
                checked = index == 0,
                isFirst = index == 0,
                isLast = index == pockets.lastIndex
            )
        }
    }

    private fun initEmptyPocketForRefill(): List<Pocket> {
        return listOf(Pocket("", ""))
    }

    /**
     * WITHDRAW switches to the withdraw title and hides the save-wallet checkbox; any other method
     * keeps the payment title and shows the checkbox.
     */
    private fun getInitialState(): State =
        initParams.summary.let { summary ->
            var title = R.string.cp_title_payment
            val shouldVisibleCheckbox = when (summary.method) {
                PaymentMethodResponse.WITHDRAW -> {
                    title = R.string.cp_title_withdraw
                    false
                }
                else -> true
            }

            // A saved state wins over everything computed here, and the fallback, including
            // assembleUiYmItems, is only evaluated when nothing was saved. Both announcement flags
            // start true only when the combined announcement text is neither null nor empty.
            stateKeeper.get(YM_STATE) ?: State(
                ymItems = assembleUiYmItems(),
                title = title,
                paymentInfo = PaymentInfoViewState.fromPaymentSummary(summary, optionsRepository.currencyChar),
                amount = Amount(summary.amount, optionsRepository.currencyChar),
                commission = summary.customerFeesAmount?.let { Amount(it, optionsRepository.currencyChar) },
                announcementsText = initParams.announcementsResponse?.combineAnnouncements() ?: "",
                showAnnouncements = !initParams.announcementsResponse?.combineAnnouncements().isNullOrEmpty(),
                hasAnnouncements = !initParams.announcementsResponse?.combineAnnouncements().isNullOrEmpty(),
                isSaveWalletVisible = shouldVisibleCheckbox,
                mainButtonText = initParams.getProcessText()
            )
        }

    private val reducer = Reducer<State, Result> { result ->
        when (result) {
            is Result.SaveWalletChecked -> copy(isSaveWalletChecked = result.isChecked)
            is Result.YmItemsChanged -> copy(ymItems = result.items)
            is Result.LoadingChanged -> copy(
                isLoading = result.isLoading,
                processingViewTitle = result.processingViewTitle,
                mainButtonText = result.mainButtonText
            )
            // Only showAnnouncements is cleared, so hasAnnouncements still reports that
            // announcements exist after the notification is hidden.
            Result.AnnouncementNotificationHided -> copy(showAnnouncements = false)
        }
    }

    private fun registerStateKeeper(store: YmStore) {
        // The saver returns the store's state at save time, which getInitialState later reads back
        // under YM_STATE.
        stateKeeper.register(store = store, key = YM_STATE, saver = { it.state })
    }

    /**
     * getInitialState runs on each call, so the keeper is read before the store is built, and
     * registration happens only once the store exists.
     */
    fun create(): YmStore =
        object : YmStore, Store<Intent, State, Label> by storeFactory.create<Intent, Any, Result, State, Label>(
            name = YM_STORE_NAME,
            initialState = getInitialState(),
            executorFactory = executorFactory,
            reducer = reducer
        ) {}.also(::registerStateKeeper)

}
