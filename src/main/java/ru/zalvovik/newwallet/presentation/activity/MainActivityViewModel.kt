/*
 * Coordinates the main activity's session and start-up flow. It turns events from the activity
 * messenger, the PIN-auth signal hub and the inactivity monitor into pass-code requests, local
 * logouts, error messages and screen replacements. Pass-code requests go out through a shared flow
 * that the activity collects. Results come back through handlePassCodeResult, which resumes
 * activity tracking, routes any deep link and lifts the screen blocking. Start links are sent to a
 * pass-code request, the shake menu or the startup handler, and toast state lives in ActivityState
 * and is changed by copying.
 */
package ru.zalvovik.newwallet.presentation.activity

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.session.inactive.InactivityMonitor
import ru.zalvovik.common.utils.BuildFlags
import ru.zalvovik.core.network.api.isDomainFailure
import ru.zalvovik.core.network.api.SignalHub
import ru.zalvovik.core.navigation.bridge.DeepLinkHandler
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.ToastNotificationState
import ru.zalvovik.core.ui.presentation.ToastViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.core.ui.utils.activity.MessageState
import ru.zalvovik.data.StorageManager
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage
import ru.zalvovik.data.storage.security.SecureStorage
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams
import ru.zalvovik.features.aida.passcode.auth.api.model.LogoutType
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.notification.request.api.router.NotificationRequestRouter
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.data.analytics.EnterFinishAnalytics
import ru.zalvovik.newwallet.data.login.LoginStatus
import ru.zalvovik.newwallet.domain.login.LoginStatusInteractor
import ru.zalvovik.newwallet.feature.historypayment.filter.domain.HistoryFilterInteractor
import ru.zalvovik.newwallet.feature.starterror.StartErrorScreen
import ru.zalvovik.newwallet.presentation.account.AccountStatusType
import ru.zalvovik.newwallet.presentation.activity.model.PassCodeEvent
import ru.zalvovik.newwallet.presentation.activity.model.PassCodeScreenType
import ru.zalvovik.newwallet.presentation.identification.IdentificationScreen
import ru.zalvovik.newwallet.utils.NotificationPermissionChecker
import ru.zalvovik.app.startup.api.StartupHandler
import ru.zalvovik.shakemenu.api.domain.ShakeMenuDomain
import ru.zalvovik.shakemenu.api.domain.StageSuffixProvider
import ru.zalvovik.shakemenu.api.navigator.ShakeMenuNavigator
import ru.zalvovik.newwallet.domain.service.LogoutInteractor
import ru.zalvovik.wallet.crashlytics.CrashReporter

/**
 * Built on ToastViewModel, so toast display and hiding reach the UI as ActivityState updates.
 * router and authByPinEventBus are not stored as fields here; the router is passed to the base
 * class.
 */
class MainActivityViewModel(
    authByPinEventBus: SignalHub,
    private val activityInteractionAssistant: ActivityMessenger,
    private val filterInteractor: HistoryFilterInteractor,
    private val loginInteractor: LoginStatusInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val dataManager: StorageManager,
    private val userDataStore: CustomerDomainApi,
    private val notificationUtil: NotificationPermissionChecker,
    private val userInactiveTracker: InactivityMonitor,
    private val deepLinkNavigation: DeepLinkHandler,
    private val appSettingsDataStore: AppSettingsStorage,
    private val securityDataStore: SecureStorage,
    private val startApplicationNavigator: StartupHandler,
    private val shakeMenuNavigator: ShakeMenuNavigator,
    router: MainRouter,
    private val welcomeScreenNavigator: WelcomeNavigator,
    private val tabsScreenNavigator: TabsRouter,
    private val mainAnalytics: EnterFinishAnalytics,
    private val getStageSuffix: StageSuffixProvider,
    private val getMockPort: ShakeMenuDomain,
    private val notificationRequestScreenNavigator: NotificationRequestRouter,
) : ToastViewModel<ActivityState>(ActivityState(), router, activityInteractionAssistant = activityInteractionAssistant) {

    /**
     * Set to true on every path of handleIntentUri's coroutine and never reset in this class.
     * getNavigationPending exposes it.
     */
    private var navigationPending: Boolean = false
    /**
     * With default parameters this flow has no replay and no buffer, so emit suspends until every
     * current subscriber takes the value, and a request emitted while nothing collects is lost.
     */
    private val passCodeRequests = MutableSharedFlow<PassCodeAidaParams>()

    /**
     * All collectors run in viewModelScope, so they stop when the view model is cleared.
     */
    init {
        activityInteractionAssistant.launchWhenCreated(viewModelScope, ::showLogoutError)

        authByPinEventBus.collectIn(viewModelScope) { handleSessionCheck() }

        activityInteractionAssistant.launchWhenResumed(viewModelScope, ::showError)

        // A user-exit event first blocks the screen with an AUTH pass-code request and then
        // navigates back after a short pause.
        activityInteractionAssistant.launchCollecting(viewModelScope) {
            applyScreenBlocking(PassCodeEvent.UserExit(aidaState))
            finishAfterDelay()
        }

        // Inactivity only blocks the screen with an INACTIVITY request and does not navigate back.
        userInactiveTracker.collectChecks(viewModelScope) {
            applyScreenBlocking(PassCodeEvent.UserInactivity(aidaState))
        }
    }

    /**
     * isDomainFailure decides which variant of the start error screen is opened for the given
     * throwable.
     */
    private fun showStartError(e: Throwable) {
        router.navigateTo(
            StartErrorScreen(isDomainFailure(e))
        )
    }

    /**
     * Replaces the whole toast state with a visible toast built from the message, converting its
     * type with toCpToastNotificationType.
     */
    private fun ActivityState.applyNotificationToast(event: MessageState.ShownMessage): ActivityState {
        return copy(
            toastNotificationState = ToastNotificationState(
                visible = true,
                description = event.description,
                type = event.type.toCpToastNotificationType(),
                title = event.title,
                textButton = event.textButton,
                showActionButton = event.showActionButton,
                showCloseButton = event.showCloseButton,
                enableAutoHide = event.enableAutoHide,
                hideOnBackStackChanged = event.hideOnBackStackChanged,
                onCloseClicked = event.onCloseClicked,
                onActionClicked = event.onActionClicked,
            )
        )
    }

    /**
     * Only visibility is switched off; the other fields stay as they were.
     */
    private fun ActivityState.resetNotificationToast(): ActivityState{
        return copy(
            toastNotificationState = toastNotificationState.copy(
                visible = false
            )
        )
    }

    /**
     * Failures are recorded with the crash reporter instead of being thrown; the loaded filter is
     * not used here.
     */
    fun loadPaymentFilters() {
        viewModelScope.launch {
            runCatching {
                filterInteractor.getFilter()
            }.onFailure {
                CrashReporter.INSTANCE.recordException(it)
            }
        }
    }

    fun onUserInteraction() = userInactiveTracker.onActivity()

    fun resetInteraction() {
        activityInteractionAssistant.hideMessages()
    }

    /**
     * takeIf yields null when the flag is not set, so the function returns without logging out,
     * showing anything or navigating. Otherwise the order is: local logout, error message, then
     * replacing the stack with the welcome screen.
     */
    private suspend fun showLogoutError(errorDescription: String) {
        dataManager.takeIf { it.isFlagSet() } ?: return

        logoutInteractor.logoutLocal()

        activityInteractionAssistant.showErrorMessage(
            title = errorDescription,
            minLifecycleStateToShow = Lifecycle.State.CREATED,
        )

        router.replaceWith(welcomeScreenNavigator.getScreen())
    }

    /**
     * Unlike showLogoutError, the message is shown even when the flag is not set; only the logout
     * and the welcome-screen replacement depend on it.
     */
    private suspend fun showError(errorDescription: String) {
        if (dataManager.isFlagSet()) {
            logoutInteractor.logoutLocal()
            router.replaceWith(welcomeScreenNavigator.getScreen())
        }

        activityInteractionAssistant.showErrorMessage(
            title = errorDescription,
            minLifecycleStateToShow = Lifecycle.State.CREATED
        )
    }

    /**
     * Three cases: hidden activity with the flag set asks for a TOKEN_REFRESH pass code; hidden
     * activity without the flag logs out, shows unknown_error and opens the welcome screen; a
     * visible activity does nothing.
     */
    private suspend fun handleSessionCheck() {
        if (!activityInteractionAssistant.isActivityVisible && dataManager.isFlagSet()) {
            passCodeRequests.emit(
                PassCodeAidaParams(PassCodeMode.TOKEN_REFRESH),
            )
        } else if (!activityInteractionAssistant.isActivityVisible) {
            logoutInteractor.logoutLocal()

            activityInteractionAssistant.showErrorMessageResource(
                titleRes = R.string.unknown_error,
                minLifecycleStateToShow = Lifecycle.State.CREATED,
            )

            router.replaceWith(welcomeScreenNavigator.getScreen())
        }
    }

    /**
     * Delegates to the monitor's emitTimeout.
     */
    fun stopInactivityTracking() = userInactiveTracker.emitTimeout()

    /**
     * A Logout result leaves the inactivity monitor inactive; every other result marks it active
     * again before the coroutine starts.
     */
    fun handlePassCodeResult(result: PassCodeResult) {
        if (result !is PassCodeResult.Logout) userInactiveTracker.setActive(true)

        viewModelScope.launch {
            when (result) {
                is PassCodeResult.Unlock -> {
                    // applyScreenBlocking turns biometrics on before asking for a pass code, and a
                    // successful unlock turns them off again.
                    securityDataStore.setBiometricEnabled(false)
                }

                is PassCodeResult.NavigateNext -> {
                    securityDataStore.setBiometricEnabled(false)
                    // A null uriString reaches handleUri as null, which then falls back to the
                    // push-setting branch.
                    handleUri(result.uriString?.let(Uri::parse))
                }

                is PassCodeResult.Logout -> {
                    when (result.logoutType) {
                        LogoutType.LOCAL -> logoutInteractor.logoutLocal()
                        LogoutType.WITH_REMOTE -> logoutInteractor.logoutWithRemote()
                    }
                    router.replaceWith(welcomeScreenNavigator.getScreen())
                }

                is PassCodeResult.RetryLastRequest -> {
                    activityInteractionAssistant.clearMessages()
                }

                is PassCodeResult.EncryptWithBiometry,
                is PassCodeResult.Unknown,
                -> Unit
            }

            // Runs after whichever branch completes, including EncryptWithBiometry and Unknown,
            // and lifts the blocking set by withBlockingEnabled.
            updateState {
                copy(
                    isHideAllViewVisible = false
                )
            }
        }
    }

    /**
     * Runs on the main dispatcher. When the startup handler is disabled, a non-null uri asks for a
     * pass code and a null uri does nothing but set the flag.
     */
    fun handleIntentUri(w: Uri?) {
        viewModelScope.launch(Dispatchers.Main) {
            if (startApplicationNavigator.isEnabled().not()) {
                // requestPassCodeForUri launches its own coroutine, so this branch does not wait
                // for it.
                w?.let { requestPassCodeForUri(it) }
                navigationPending = true
                return@launch
            }

            // On the mock flavor, an empty stage suffix together with a mock port of -1 opens the
            // shake menu instead of processing the link.
            if (BuildFlags.getMockFlavor()) {
                if (getStageSuffix.getStageSuffix().isEmpty() && getMockPort.getMockPort() == -1) {
                    shakeMenuNavigator.show()
                    navigationPending = true
                    return@launch
                }
            }

            processStartUri(w)
            navigationPending = true
        }
    }

    /**
     * Checks run in order: a visible activity gets an AUTH pass-code request carrying the uri;
     * otherwise a NoPin restriction sends the link to the startup handler; otherwise a missing
     * security key sends it straight to the deep-link handler.
     */
    fun requestPassCodeForUri(x: Uri) {
        viewModelScope.launch(Dispatchers.Main) {
            val activityVisible = activityInteractionAssistant.isActivityVisible
            if (activityVisible) {
                passCodeRequests.emit(
                    PassCodeAidaParams(
                        reason = PassCodeMode.AUTH,
                        uriString = x.toString(),
                    ),
                )
                return@launch
            }

            val restrictions = loginInteractor.loadLoginRestrictions()
            if (restrictions.contains(LoginStatus.NoPin)) {
                processStartUri(x)
                return@launch
            }

            val hasKey = securityDataStore.hasSecurityKey()
            if (!hasKey) {
                deepLinkNavigation.handleDeepLink(x, router)
                return@launch
            }

            if (!activityVisible) processStartUri(x) else appSettingsDataStore.setOnboardingShown(x.toString())
        }
    }

    /**
     * Hides the current toast through resetNotificationToast.
     */
    override fun dismissToast() {
        updateState { resetNotificationToast() }
    }

    /**
     * Replaces the current toast with one built from the message.
     */
    override fun showToast(event: MessageState.ShownMessage) {
        updateState { applyNotificationToast(event) }
    }

    /**
     * Biometrics are enabled before the request is emitted, and the blocking flag is set only
     * after emit returns, that is, after all collectors have taken the request. UserExit maps to
     * AUTH and UserInactivity to INACTIVITY.
     */
    private suspend fun applyScreenBlocking(screenBlockingType: PassCodeEvent) {
        securityDataStore.setBiometricEnabled(true)
        val mode = when (screenBlockingType) {
            is PassCodeEvent.UserExit -> PassCodeMode.AUTH
            is PassCodeEvent.UserInactivity -> PassCodeMode.INACTIVITY
        }

        passCodeRequests.emit(
            PassCodeAidaParams(
                reason = mode,
            ),
        )

        updateState { withBlockingEnabled() }
    }

    /**
     * isHideAllViewVisible set to true keeps the screen hidden until handlePassCodeResult sets it
     * back to false.
     */
    private fun ActivityState.withBlockingEnabled(): ActivityState {
        return copy(
            isHideAllViewVisible = true,
        )
    }

    /**
     * Waits 300 milliseconds after blocking the screen before calling router.back().
     */
    private suspend fun finishAfterDelay() {
        delay(300)
        router.back()
    }

    /**
     * Read through the messenger on each access rather than stored.
     */
    val interactionEvents get() = activityInteractionAssistant.errorFlow
    val passCodeRequestsFlow: SharedFlow<PassCodeAidaParams> = passCodeRequests.asSharedFlow()
    /**
     * A getter that returns AIDA on every access.
     */
    val aidaState: PassCodeScreenType get() = PassCodeScreenType.AIDA

    /**
     * A non-null uri goes straight to the deep-link handler. With a null uri and no stored push
     * value, a granted permission opens the notification request screen. Otherwise identification
     * status chooses between the Account tab with an identification screen on top and the Main
     * tab, and both of those paths track the finish event. A stored push value is parsed and
     * handled as a deep link.
     */
    private suspend fun handleUri(uri: Uri?) {
        when {
            uri != null -> deepLinkNavigation.handleDeepLink(uri, router)
            else -> {

                val isPushEnabled = appSettingsDataStore.getPushEnabled()
                if (isPushEnabled == null) {

                    val isPermissionGranted = notificationUtil.checkNotificationPermission()
                    if (isPermissionGranted) {
                        router.replaceWith(notificationRequestScreenNavigator.getScreen())
                    } else {
                        val isIdentified = userDataStore.getIdentification()
                        if (isIdentified) {
                            mainAnalytics.trackFinish()
                            router.newRootChain(
                                tabsScreenNavigator.getTabScreen(SelectedTab.Account),
                                IdentificationScreen(AccountStatusType.UNKNOWN)
                            )
                        } else {
                            mainAnalytics.trackFinish()
                            tabsScreenNavigator.navigateToTab(TabScreenParams(selectedTab = SelectedTab.Main))
                        }
                    }

                } else {
                    // The stored value is read again for the deep link itself.
                    val parse = Uri.parse(appSettingsDataStore.getPushEnabled())
                    deepLinkNavigation.handleDeepLink(parse, router)
                }
            }
        }

        // Reached after every branch above, so the onboarding value is cleared whichever route was
        // taken.
        appSettingsDataStore.setOnboardingShown(null)
    }

    /**
     * The startup handler receives showStartError as its failure callback, which opens
     * StartErrorScreen for the thrown error.
     */
    private suspend fun processStartUri(uri: Uri?) {
        startApplicationNavigator.handleLink(uri, router, ::showStartError)
    }

    /**
     * Reports whether handleIntentUri's coroutine has already chosen a route.
     */
    fun getNavigationPending() = navigationPending

    companion object
}
