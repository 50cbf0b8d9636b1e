/*
 * Drives the version-check screen. It is built through the assisted Factory with
 * VersionStatusParams, seeds its state from isUpdateRequired and records a view event when
 * created. The later tap logs analytics, then checkVersionAndNavigate goes to the welcome screen
 * when the storage flag is unset and to passcode authentication otherwise. The back action behaves
 * differently when the update is required.
 */
package ru.zalvovik.newwallet.presentation.versioncheck

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2 as BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.StorageManager
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode
import ru.zalvovik.features.aida.passcode.auth.api.router.PassCodeFlowRouter
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator
import ru.zalvovik.newwallet.data.analytics.UpdateAlertAnalytics
import ru.zalvovik.newwallet.presentation.versioncheck.model.VersionStatusParams

class VersionCheckViewModel @AssistedInject constructor(
    activityInteractionAssistant: ActivityMessenger,
    router: MainRouter,
    private val updateAlertAnalytics: UpdateAlertAnalytics,
    private val dataManager: StorageManager,
    @Assisted private val initParams: VersionStatusParams,
    private val welcomeScreenNavigator: WelcomeNavigator,
    private val passCodeActivityProvider: PassCodeFlowRouter,
    private val navigationExecutor: NavigationDispatcher,
) : BaseViewModel<VersionCheckState>(
    state = VersionCheckState(initParams.isUpdateRequired),
    router = router,
    analytics = activityInteractionAssistant,
    navigator = navigationExecutor,
) {

    init {
        updateAlertAnalytics.trackView(initParams.isUpdateRequired)
    }

    fun checkVersionAndNavigate() {
        viewModelScope.launch {
            // An unset storage flag leads to the welcome screen; a set flag leads to passcode
            // authentication carrying the optional URI.
            if (!dataManager.isFlagSet()) {
                router.openScreen(welcomeScreenNavigator.screen)
            } else {
                // When the params carry no URI, the value stays null in PassCodeAidaParams.
                val uri = initParams.uri?.toString()
                navigationExecutor.dispatchWithArgs(
                    screen = passCodeActivityProvider,
                    args = PassCodeAidaParams(reason = PassCodeMode.AUTH, uriString = uri),
                    tag = "PASS_CODE_ACTIVITY_AIDA_LAUNCHER_KEY",
                    router = router,
                )
                // Called only on the passcode branch, after the dispatch, and never on the welcome
                // branch.
                router.back()
            }
        }
    }

    fun onContinueClicked() {
        updateAlertAnalytics.trackLaterTap()
        checkVersionAndNavigate()
    }

    /**
     * Only records analytics; the fragment handles the MarketLauncher call.
     */
    fun onUpdateClicked() {
        updateAlertAnalytics.trackUpdateTap()
    }

    override fun onBackPressed() {
        // A required update cannot be dismissed with back: the router chain is finished instead of
        // running the default back handling.
        when (initParams.isUpdateRequired) {
            true -> router.finishChain()
            false -> super.onBackPressed()
        }
    }

    @AssistedFactory
    interface Factory {

        fun create(params: VersionStatusParams): VersionCheckViewModel
    }
}
