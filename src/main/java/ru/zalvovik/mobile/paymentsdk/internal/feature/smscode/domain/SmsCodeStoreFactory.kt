/*
 * Builds the SMS code MVI store and keeps its state across saves by state keeper. The initial
 * state is either a restored one or one built from the screen's case, the cached options and the
 * context. A bootstrapper starts the resend timer with the seconds left from the send-message
 * response. Executors produce Results, and the reducer folds them into State: the code text, the
 * loader and the timer.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain

import android.content.Context
import com.dravotra.mvi.saving.SavedStateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Action
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams

/**
 * The same key is used to register the state for saving and to read it back on creation, so the
 * two must stay in step.
 */
private const val SMS_CODE_STATE = "sms_code_state"

internal class SmsCodeStoreFactory(
    private val smsCodeParams: SmsCodeParams,
    private val storeFactory: StoreFactory,
    private val stateKeeper: SavedStateKeeper,
    private val smsCodeExecutorsFactory: SmsCodeExecutorsFactory,
    private val sendMessageResponse: SendMessageResponse,
    private val optionsRepository: OptionsRepository,
    private val context: Context,
) {
    /**
     * The anonymous object implements SmsCodeStore by delegating every Store member to the store
     * built by the factory. The state keeper is registered only after the store exists, because it
     * reads the store's state.
     */
    fun create(): SmsCodeStore = object : SmsCodeStore, Store<Intent, State, Label> by storeFactory.create(
        name = "SmsCodeStore",
        initialState = getInitialState(),
        bootstrapper = SimpleBootstrapper(Action.StartTimer(sendMessageResponse.remainingSeconds)),
        executorFactory = smsCodeExecutorsFactory.create(),
        reducer = reducer
    ) {}.apply {
        registerStateKeeper(this)
    }

    /**
     * Each loading flag maps to a loader state. For example, SmsCodeChanged("1234", loading =
     * true) gives smsCode "1234" with Loading.EMPTY, and LoadingChanged(false) gives NoLoading
     * with the code left as it was.
     */
    private val reducer = Reducer<State, Result> { msg ->
        when (msg) {
            is Result.SmsCodeChanged -> copy(
                smsCode = msg.smsCode,
                loaderViewState = if (msg.loading) LoaderViewState.Loading.EMPTY else LoaderViewState.NoLoading,
            )
            is Result.LoadingChanged -> copy(
                loaderViewState = if (msg.loading) LoaderViewState.Loading.EMPTY else LoaderViewState.NoLoading,
            )
            is Result.SmsTimerChanged -> copy(smsTimer = msg.seconds)
        }
    }

    /**
     * Messages that executors send to the reducer. Each one changes only the fields its branch
     * copies.
     */
    sealed class Result {
        data class SmsCodeChanged(
            val smsCode: String,
            val loading: Boolean = false,
        ) : Result()

        data class LoadingChanged(val loading: Boolean) : Result()

        /**
         * Carries the timer value as seconds in a Long, which the reducer stores in smsTimer
         * unchanged.
         */
        data class SmsTimerChanged(val seconds: Long) : Result()
    }

    /**
     * The lambda is given the store and saves its current state under the shared key.
     */
    private fun registerStateKeeper(store: SmsCodeStore) {
        stateKeeper.register(store, SMS_CODE_STATE) { it.state }
    }

    /**
     * A restored state wins as a whole. Only when nothing is saved are the title, description,
     * payment info and button flag built again from the case, with payment info left null when the
     * case has no payment summary.
     */
    private fun getInitialState(): State = stateKeeper.get(SMS_CODE_STATE)
        ?: State(
            navIcon = smsCodeParams.case.navigationIcon,
            title = smsCodeParams.case.title,
            description = smsCodeParams.case.getDescription(
                context = context,
                options = optionsRepository.cachedOptions,
            ),
            paymentInfo = smsCodeParams.case.paymentSummary?.let { paymentSummary ->
                PaymentInfoViewState.fromPaymentSummary(
                    paymentSummary = paymentSummary,
                    currencyChar = optionsRepository.currencyChar,
                    feesResponse = smsCodeParams.case.fees,
                )
            },
            showNoAccessToPhoneButton = smsCodeParams.case.showNoAccessToPhoneButton,
        )
}
