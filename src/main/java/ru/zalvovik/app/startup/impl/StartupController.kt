/*
 * Runs startup routing for an incoming link. It loads remote options while an optional splash
 * delay runs, then either shows a version status screen or chooses between the welcome flow and a
 * passcode screen. On success it initializes the Dradadex session from the options and disables
 * the handler. On failure it shows the API error and hands it to the caller. Routing depends on
 * the passcode requirement from the options, the first stored settings value and two stored
 * security checks that are read concurrently.
 */
package ru.zalvovik.app.startup.impl

import android.net.Uri
import android.os.Build
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.supervisorScope
import ru.zalvovik.app.startup.api.StartupHandler
import ru.zalvovik.common.session.inactive.InactivityMonitor
import ru.zalvovik.common.utils.BuildFlags
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.BaseRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.dradadex.DradadexSession
import ru.zalvovik.dradadex.model.DradadexInitData
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage
import ru.zalvovik.data.storage.security.SecureStorage
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode
import ru.zalvovik.features.aida.passcode.auth.api.router.PassCodeFlowRouter
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator
import ru.zalvovik.newwallet.data.login.LoginStatus
import ru.zalvovik.newwallet.domain.login.LoginStatusInteractor
import ru.zalvovik.newwallet.domain.model.api.DradadexSettingsDto
import ru.zalvovik.newwallet.domain.model.api.PassCodeRequirement
import ru.zalvovik.newwallet.domain.options.OptionsLoader
import ru.zalvovik.newwallet.domain.service.DomainService
import ru.zalvovik.newwallet.presentation.versioncheck.VersionStatusScreen
import ru.terrakok.cicerone.Router

internal class StartupController(
    private val securityStorage: SecureStorage,
    private val loginRepository: LoginStatusInteractor,
    private val domainService: DomainService,
    private val activityHelper: ActivityMessenger,
    private val appSettings: AppSettingsStorage,
    private val options: OptionsLoader,
    private val inactiveSession: InactivityMonitor,
    private val welcomeNavigation: WelcomeNavigator,
    private val dradadexTracker: DradadexSession,
    private val passcodeRouter: PassCodeFlowRouter,
    private val bridgeRouter: NavigationDispatcher,
) : StartupHandler {
    /**
     * Cleared only after the options load successfully and routing has run, so after a failed load
     * isEnabled still reports true.
     */
    private var enabled: Boolean = true

    override fun isEnabled(): Boolean = enabled

    override suspend fun handleLink(
        uri: Uri?,
        router: Router,
        onError: (ApiException) -> Unit,
    ) = supervisorScope {
        // The options request starts before the splash delay, so the two overlap and the wait is
        // about the longer of them, not their sum.
        val deferredOptions = async { options.fetchOptions() }
        awaitSplashDelay()
        // In the failure branch, cancellation returns without showing anything. Any other
        // throwable that is not an ApiException is wrapped in one built from
        // ApiErrorCode.fromThrowable, so onError always receives an ApiException.
        deferredOptions
            .await()
            .fold(
                onSuccess = { optionsResult ->
                    sendDradadexData(optionsResult.dradadexSettings)
                    processDeepLink(uri, router as BaseRouter, optionsResult.versionInfo.passCodeRequirement)
                    enabled = false
                },
                onFailure = { throwable ->
                    if (throwable is CancellationException) return@fold
                    val apiException = (throwable as? ApiException) ?: ApiException(ApiErrorCode.fromThrowable(throwable))
                    activityHelper.showApiError(apiException.apiErrorCode)
                    onError(apiException)
                },
            )
    }

    /**
     * A null settings object skips initialization. So does a null team, because the elvis return
     * leaves the function before DradadexInitData is built.
     */
    private fun sendDradadexData(settings: DradadexSettingsDto?) {
        if (settings != null) {
            val dradadexInitDataModel = DradadexInitData(
                team = settings.team ?: return,
                proxyUrl = settings.url,
                path = settings.path,
            )
            dradadexTracker.initialize(dradadexInitDataModel)
        }
    }

    private suspend fun processDeepLink(uri: Uri?, router: BaseRouter, requirement: PassCodeRequirement) = coroutineScope {
        // OPTIONAL and REQUIRED both lead to the version status screen and differ only in the
        // isRequired flag, which is true for REQUIRED. Any other requirement falls through to
        // normal routing.
        if (requirement in arrayOf(PassCodeRequirement.OPTIONAL, PassCodeRequirement.REQUIRED)) {
            val isRequired = requirement == PassCodeRequirement.REQUIRED
            router.newRootScreen(VersionStatusScreen(isRequired, uri))
        } else {
            // Both reads start at once. coroutineScope waits for every child before returning, so
            // removePin runs even on the first-launch branch, where its result is never awaited.
            val isNotFirstLaunch = async { appSettings.observeSettings().first() }
            val isLoginPwd = async { securityStorage.removePin() }
            // A false first settings value leads to a domain sync and then the welcome screen.
            if (!isNotFirstLaunch.await()) {
                domainService.syncDomain()
                router.navigateTo(welcomeNavigation.screen)
            } else {
                // When true, the passcode flow opens in AUTH mode carrying the incoming link as a
                // string, or null when there is no link.
                if (isLoginPwd.await()) {
                    bridgeRouter.dispatchWithArgs(
                        screen = passcodeRouter,
                        args = PassCodeAidaParams(
                            reason = PassCodeMode.AUTH,
                            uriString = uri?.toString(),
                        ),
                        tag = "PASS_CODE_ACTIVITY_AIDA_LAUNCHER_KEY",
                        router = router,
                    )
                } else {
                    // Otherwise the inactivity monitor is marked inactive before login
                    // restrictions decide between the welcome screen and a passcode screen with no
                    // link.
                    inactiveSession.setActive(active = false)
                    checkPinAndNavigate(router)
                }
            }
        }
    }

    private suspend fun checkPinAndNavigate(router: BaseRouter) {
        // A NoPin restriction leads to the welcome screen. Any other set of restrictions,
        // including an empty one, opens the passcode flow.
        if (loginRepository.loadLoginRestrictions().contains(LoginStatus.NoPin)) {
            router.navigateTo(welcomeNavigation.screen)
        } else {
            bridgeRouter.dispatchWithArgs(
                screen = passcodeRouter,
                args = PassCodeAidaParams(
                    reason = PassCodeMode.AUTH,
                    uriString = null,
                ),
                tag = "PASS_CODE_ACTIVITY_AIDA_LAUNCHER_KEY",
                router = router,
            )
        }
    }

    private suspend fun awaitSplashDelay() {
        // The delay applies only on API level S (31) and later in non-debug builds. Everywhere
        // else, startup proceeds at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !BuildFlags.getDebugBuild()) {
            delay(SPLASH_DELAY)
        }
    }

    companion object {
        /**
         * Milliseconds, as passed to delay.
         */
        private const val SPLASH_DELAY = 500L
    }
}
