/*
 * Drives a screen for a blocked account, holding its blocking content, timeout and verification
 * button state, and starts an external verification flow. At creation, stored values from
 * loginInteractor fill the state. onStart subscribes to blocked info from verificationInteractor,
 * and that answer wins through the shared answered flag. refresh fetches a token, builds
 * FendatiaUserInfo and emits it on userInfoFlow while the button shows progress. A collector of
 * that flow can pass the info, with an activity, to startFendatiaVerification.
 */
package ru.zalvovik.newwallet.presentation.settings.blocked

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.VerificationStatus
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.data.analytics.verification.FendatiaAnalytics
import ru.zalvovik.newwallet.data.model.verification.FendatiaTokenResponse
import ru.zalvovik.newwallet.domain.login.LoginStatusInteractor
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoResponse
import ru.zalvovik.newwallet.domain.profile.ProfileRepository
import ru.zalvovik.newwallet.domain.verification.VerificationInteractor
import ru.zalvovik.newwallet.presentation.verification.FendatiaUserInfo
import ru.zalvovik.newwallet.presentation.verification.FendatiaVerificationController
import ru.zalvovik.newwallet.presentation.verification.VerificationException

/**
 * router and activityInteractionAssistant both go to BaseViewModel2; the assistant is also kept
 * here to show profile API errors.
 */
internal class BlockedVerificationViewModel(
    loginInteractor: LoginStatusInteractor,
    private val verificationInteractor: VerificationInteractor,
    private val fendatiaVerification: FendatiaVerificationController,
    private val profileInteractor: ProfileRepository,
    private val verificationLogger: FendatiaAnalytics,
    private val activityInteractionAssistant: ActivityMessenger,
    private val tabsScreenNavigator: TabsRouter,
    router: MainRouter
) : BaseViewModel2<BlockedInfoState>(BlockedInfoState(), router, activityInteractionAssistant) {

    /** Set by the server's answer: the stored values, read before it came, must not replace it. */
    private var answered = false

    /**
     * The three loads run one after another. Unless the server's answer came first, the state is
     * then replaced whole, so hasCallback and retryButtonState come only from this first load.
     */
    init {
        viewModelScope.launch {
            val status = loginInteractor.loadBlockingReason()
            val blockingTimeout = loginInteractor.loadBlockingTimeout()
            val content = loginInteractor.loadBlockingContent()

            // The flag is checked only after all three loads finish, so an answer that arrives
            // during any of them still wins.
            if (!answered) updateState {
                BlockedInfoState(
                    content = content,
                    fendatiaButtonState = status.toBlockingStatus(),
                    timeout = blockingTimeout
                )
            }
        }
    }

    /**
     * Only NEED_VERIFICATION enables the button; null and every other status disable it, so a null
     * reason from loadBlockingReason gives DISABLE.
     */
    private fun VerificationStatus?.toBlockingStatus(): ButtonState {
        val buttonState = if (this == VerificationStatus.NEED_VERIFICATION) {
            ButtonState.ENABLE
        } else {
            ButtonState.DISABLE
        }
        return buttonState
    }

    /**
     * Replay is zero, so an info emitted while no collector is subscribed is lost. The single
     * extra buffer slot lets tryEmit succeed without suspending when a collector is slow.
     */
    private val userInfoFlow = MutableSharedFlow<FendatiaUserInfo>(extraBufferCapacity = 1)

    fun getUserInfoFlow(): SharedFlow<FendatiaUserInfo> = userInfoFlow.asSharedFlow()

    /**
     * Only VerificationException is caught and logged by its message. If buildSdk or launch throws
     * it, the start event is not logged.
     */
    fun startFendatiaVerification(activity: Activity, userInfo: FendatiaUserInfo) {
        try {
            // The verification id is supplied through a lambda, so getVerificationId does not run
            // here; it runs only if buildSdk or the SDK invokes it.
            fendatiaVerification
                .buildSdk(activity, userInfo) { verificationInteractor.getVerificationId() }
                .launch()
            verificationLogger.start(null)
        }catch (e: VerificationException) {
            verificationLogger.logResult(e.message.orEmpty())
        }

    }

    /**
     * Switches the tabs screen to its support tab instead of pushing a new screen.
     */
    fun openSupport() {
        tabsScreenNavigator.selectTab(SelectedTab.Support)
    }

    fun openUrl(url: String) {
        navigate(WebSiteScreen(url))
    }

    fun refresh() = loadVerificationData()

    private fun loadVerificationData() {
        // Progress is shown on subscribe. onFinally then sets ENABLE after success and failure
        // alike, replacing any DISABLE that toBlockingStatus had set. The mapping to user info,
        // including the blocking email read, runs where launchRx subscribes the chain.
        launchRx(
            verificationInteractor.fetchBlockedInfo()
                .map { buildUserInfo(it) },
                onSuccess = ::saveUserInfo,
                onFailure = ::handleBlockedError,
                onSubscribe = { showProgress() },
                onFinally = { enableScreen() }
            )
    }

    private fun loadBlockedInfo() {
        // There are no progress or finally handlers here, so neither a result nor an error changes
        // the button through this path.
        launchRx(
            verificationInteractor.observeBlockedInfo(),
                onSuccess = ::applyBlockedInfo,
                onFailure = ::showBlockedDialog
            )
    }

    /**
     * Each call starts a new subscription to the blocked info.
     */
    fun onStart() = loadBlockedInfo()

    // The profile value is loaded synchronously on the calling thread.
    private fun buildUserInfo(tokenResponse: FendatiaTokenResponse) = FendatiaUserInfo(
        token = tokenResponse.token ?: "",
        email = runBlocking { profileInteractor.getEmail() },
        phone = profileInteractor.maskedPhone
    )

    private fun saveUserInfo(info: FendatiaUserInfo) {
        // The Boolean result is ignored. If a collector is subscribed and the buffer slot is still
        // full, the info is dropped.
        userInfoFlow.tryEmit(info)
    }

    private fun handleBlockedError(error: ApiException) {
        // Unlike showBlockedDialog, a failed refresh is also sent to analytics with the error's
        // description.
        verificationLogger.logResult(error.apiErrorCode.description.orEmpty())
        activityInteractionAssistant.showProfileApiError(error.apiErrorCode)
    }

    private fun showBlockedDialog(error: ApiException) {
        activityInteractionAssistant.showProfileApiError(error.apiErrorCode)
    }

    private fun showProgress() {
        updateState { it.copy(fendatiaButtonState = ButtonState.PROGRESS) }
    }

    private fun enableScreen() {
        updateState { it.copy(fendatiaButtonState = ButtonState.ENABLE) }
    }

    private fun applyBlockedInfo(response: BlockedInfoResponse) {
        // The flag is set before the update, so an init block whose loads are still running will
        // skip its whole-state replacement.
        answered = true
        updateState {
            // copy keeps hasCallback and retryButtonState from the current state.
            it.copy(
                content = response.content,
                fendatiaButtonState = response.blockingReason.toBlockingStatus(),
                timeout = response.timeout
            )
        }
    }
}
