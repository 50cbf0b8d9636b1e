/*
 * Loads the customer's blocking reason, keeps it in screen state, and drives the
 * identity-verification flow that some reasons require. Reasons are loaded once at construction,
 * again on every wallet API error event, and again on pull-to-refresh for a blocked customer. Each
 * loaded reason goes through handleBlockingReason, which builds the verification sub-state and may
 * start a countdown that keeps the verification button disabled. A separate token request emits
 * the token through getReasonsFlow, and the UI then passes it to launchFendatiaVerification.
 */
package ru.zalvovik.features.main.wallet.impl.components.blockingreasons

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.textlinkshandler.TextLinkHandler
import ru.zalvovik.common.utils.CountdownTimer
import ru.zalvovik.common.utils.TimerState
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.blockingreasons.api.BlockingReason
import ru.zalvovik.features.blockingreasons.api.BlockingReasonCode
import ru.zalvovik.features.blockingreasons.api.BlockingReasonsProvider
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaException
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaSdkFactory
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaUserInfo
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaUserInfoProvider
import ru.zalvovik.features.main.wallet.impl.WalletStringIds
import ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore
import ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventBus
import ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventType
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

internal class BlockingReasonsPresenter(
    router: MainRouter,
    private val apiErrorEventBus: WalletEventBus,
    private val pullToRefreshEventBus: BlockingReasonStore,
    private val activityInteractionAssistant: ActivityMessenger,
    private val resourceProvider: ResourceProvider,
    private val getFendatiaToken: FendatiaUserInfoProvider,
    private val getCustomerFromCache: CustomerLoadUseCase,
    private val getBlockingReasonsFromRemote: BlockingReasonsProvider,
    private val fendatiaVerification: FendatiaSdkFactory,
    private val blockingReasonAnalytics: BlockingReasonsAnalytics,
    private val textLinksHandler: TextLinkHandler,
) : BaseViewModel3<BlockingReasonsState>(
    initialState = BlockingReasonsState(),
    router = router,
    activityMessenger = activityInteractionAssistant,
) {

    /**
     * Has no replay, so a token emitted while nothing collects getReasonsFlow is lost.
     */
    private val reasonsChannel = MutableSharedFlow<String>()
    fun getReasonsFlow(): SharedFlow<String> {
        return reasonsChannel.asSharedFlow()
    }

    /**
     * A fresh Job() is active, so the first timer start cancels this placeholder before replacing
     * it.
     */
    private var timerJob: Job = Job()

    init {
        // The first load starts before the bus subscriptions exist.
        loadBlockingReasons()

        // Every event on this bus triggers a full reload, whatever error it carries.
        apiErrorEventBus
            .events
            .onEach {
                loadBlockingReasons()
            }
            .launchIn(viewModelScope)

        pullToRefreshEventBus.refreshSignals
            // pull-to-refresh only reloads the reasons for a blocked customer
            .filter { _ -> getCustomerFromCache().profileStatus.isBlocked() }
            .onEach {
                // Reads the state from before this reload, so a screen already showing a reason
                // reports blocked as true, and an empty screen reports false.
                pullToRefreshEventBus.setBlocked(!state.hasNoBlockingReason())
                loadBlockingReasons()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Replaces the shown reason and its verification sub-state in one reduce. For
     * NEED_VERIFICATION the button is enabled and the personal-data agreement is shown. For
     * BLOCKED_AND_VERIFIED and TIMELY_VERIFICATION_BLOCKED the button starts disabled and the
     * agreement is hidden.
     */
    fun handleBlockingReason(blockingReason: BlockingReason) {
        val fendatiaState =
            with(blockingReason.status) {
                // Only these three statuses get a FendatiaState; any other status sets it to null,
                // clearing a previous one, and later timer ticks then change nothing.
                listOf(
                    BlockingReasonCode.NEED_VERIFICATION,
                    BlockingReasonCode.BLOCKED_AND_VERIFIED,
                    BlockingReasonCode.TIMELY_VERIFICATION_BLOCKED,
                ).contains(blockingReason.status)
                    .takeIf { it }
                    ?.run {
                        FendatiaState(
                            buttonState =
                            if (blockingReason.status == BlockingReasonCode.NEED_VERIFICATION) {
                                CpButtonState.ENABLED
                            } else {
                                CpButtonState.DISABLED
                            },
                            proceedPersonalDataAgreementVisible = blockingReason.status == BlockingReasonCode.NEED_VERIFICATION,
                        )
                    }
            }
        reduceState {
            withBlockingReasonState(
                blockingReason = blockingReason,
                fendatiaState = fendatiaState,
                state = this
            )
        }

        // For a timed block, blockingReason.timeout is treated as milliseconds. For example, 30000
        // keeps the button disabled with the remaining time shown until the countdown finishes,
        // and then enables it.
        if (
            blockingReason.status == BlockingReasonCode.TIMELY_VERIFICATION_BLOCKED &&
            blockingReason.status == BlockingReasonCode.TIMELY_VERIFICATION_BLOCKED
        ) {
            startTimelyVerificationTimer(
                timeoutMillis = blockingReason.timeout,
            )
        }
    }

    fun launchFendatiaVerification(
        activity: Activity,
        token: String,
    ) {
        // Reading the cached customer happens on the IO dispatcher. The SDK is then created and
        // launched on Main because it takes the Activity.
        viewModelScope.launch(Dispatchers.IO) {
            // The SDK receives the customer's cached email and phone together with the token
            // passed in by the caller.
            val customer = getCustomerFromCache()
            val fendatiaUserInfo = FendatiaUserInfo(
                token = token,
                email = customer.personalInfo.email,
                phone = customer.personalInfo.phone
            )
            try {
                withContext(Dispatchers.Main) {
                    fendatiaVerification
                        .createSdk(activity, fendatiaUserInfo) { fetchFendatiaToken() }
                        .launch()
                }
                // Tracked only when launch returns without a FendatiaException; that exception is
                // sent to analytics instead of reaching the user.
                blockingReasonAnalytics.trackFendatiaStart(null)
            } catch (ex: FendatiaException) {
                blockingReasonAnalytics.trackFendatiaStart(ex.message)
            }
        }
    }

    // Called by the SDK to refresh its token; an empty token is returned on failure
    private fun fetchFendatiaToken() = runBlocking {
        // runBlocking blocks the thread the SDK calls from until the load finishes. A failed load
        // yields the empty string rather than an exception.
        getFendatiaToken.loadUserInfo().getOrDefault("")
    }

    /**
     * Can run again while a previous load is in flight, for example when an error event and a
     * refresh arrive together. Each success overwrites the state in turn.
     */
    fun loadBlockingReasons() {
        // BlockingReasonsProvider is Java with a raw continuation; its implementation returns this type.
        @Suppress("UNCHECKED_CAST")
        execute(
            request = { getBlockingReasonsFromRemote.loadBlockingReasons() as Result<BlockingReason> },
            onStart = {
                reduceState {
                    copy(
                        isLoading = state.hasNoBlockingReason(),
                    )
                }
            },
            onFinally = {
                pullToRefreshEventBus.postReason(WalletEventType.BLOCKING_REASONS)
            },
            onSuccess = { blockingReason ->
                handleBlockingReason(blockingReason = blockingReason)
            },
            onError = { exception ->
                apiErrorEventBus.emitError(exception.apiErrorCode)
                activityInteractionAssistant.showApiError(exception.apiErrorCode)
            },
        )
    }

    /**
     * Loads the verification token and emits it to getReasonsFlow. Loading is toggled around the
     * request, and a failure is sent to analytics with the error description before the profile
     * error is shown.
     */
    fun observeEvents() {
        execute(
            request = { getFendatiaToken.loadUserInfo() },
            onStart = { reduceState { withLoading(true) } },
            onFinally = { reduceState { withLoading(false) } },
            onSuccess = { token ->
                reasonsChannel.emit(token)
            },
            onError = { exception ->
                blockingReasonAnalytics.trackFendatiaStart(exception.apiErrorCode.description)
                activityInteractionAssistant.showProfileApiError(
                    exception.apiErrorCode,
                )
            },
        )
    }

    /**
     * Opening the tapped link is left entirely to the shared link handler.
     */
    fun onLinkClicked(context: Context, clickableValue: String) {
        textLinksHandler.handleLink(context, clickableValue)
    }

    fun openFendatiaUrl() {
        // The verification site address comes from string resources, not from the loaded reason.
        navigateCommand(
            WebSiteScreen(
                resourceProvider.getString(WalletStringIds.fendatia_url)
            )
        )
    }

    /**
     * Only one countdown runs at a time, and a new call restarts from the full timeout. On each
     * Remaining tick the button is disabled and the Error state carries the remaining time. On
     * Finished the button is enabled again and the state returns to Idle.
     */
    fun startTimelyVerificationTimer(timeoutMillis: Long) {
        if (timerJob.isActive) timerJob.cancel()
        timerJob =
            CountdownTimer.startCountdown(totalMillis = timeoutMillis, scope = viewModelScope) {
                when (it) {
                    TimerState.Finished -> Pair(
                        FendatiaTimeoutState.Idle,
                        CpButtonState.ENABLED
                    )

                    is TimerState.Remaining ->
                        Pair(
                            FendatiaTimeoutState.Error(it.remainingTime),
                            CpButtonState.DISABLED
                        )
                }.also { (timeoutState, buttonState) ->
                    reduceState {
                        withButtonState(
                            buttonState = buttonState,
                            timeoutState = timeoutState,
                            state = this,
                        )
                    }
                }
            }
    }

    /**
     * Always clears isLoading, because a reason has arrived.
     */
    private fun withBlockingReasonState(
        blockingReason: BlockingReason,
        fendatiaState: FendatiaState?,
        state: BlockingReasonsState,
    ): BlockingReasonsState =
        state.copy(
            isLoading = false,
            blockingReason = blockingReason,
            fendatiaState = fendatiaState
        )

    /**
     * Changes only an existing verification sub-state. If the current reason has none, the state
     * stays null, and timer ticks leave the screen unchanged.
     */
    private fun withButtonState(
        buttonState: CpButtonState,
        timeoutState: FendatiaTimeoutState,
        state: BlockingReasonsState
    ) = state.copy(
        fendatiaState = state.fendatiaState?.copy(
            buttonState = buttonState,
            fendatiaTimeoutState = timeoutState
        )
    )
}
