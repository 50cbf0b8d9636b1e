/*
 * Drives the push-permission prompt screen. Each user action is logged to analytics. Both the
 * request path and the native-result path schedule push token registration, then navigate away
 * according to the customer's identification flag. Construction marks the user active and starts a
 * hints load. The denial path only logs, which leaves the user on this screen.
 */
package ru.zalvovik.features.notification.request.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.session.inactive.InactivityMonitor
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.presentation.NoOpEffect
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.displayui.DisplayUiStorage
import ru.zalvovik.features.identification.api.IdentificationNavigation
import ru.zalvovik.features.identification.api.IdentificationParams
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.model.profile.VerificationStatus
import ru.zalvovik.push.domain.PushDomainRepository
import ru.zalvovik.push.work.PushScheduler

internal class NotificationRequestPresenter(
    displayUiDataStore: DisplayUiStorage,
    userInactiveTracker: InactivityMonitor,
    activityInteractionAssistant: ActivityMessenger,
    router : MainRouter,
    private val analytics: PushPermissionAnalytics,
    private val pushWorkersManager: PushScheduler,
    private val pushInteractor: PushDomainRepository,
    private val userDataStore: CustomerDomainApi,
    private val tabsScreenNavigator: TabsRouter,
    private val identificationScreenNavigator: IdentificationNavigation,
) : BaseViewModel3<NoOpEffect>(
    NoOpEffect.INSTANCE,
    activityMessenger = activityInteractionAssistant,
    router = router,
) {

    init {
        userInactiveTracker.setActive(true)
        // The hints result is discarded; the call runs only for its effect, in a coroutine tied to
        // this view model.
        viewModelScope.launch {
            displayUiDataStore.getHints()
        }
    }

    fun onRequestPermission() {
        analytics.onCancelClicked()
        // Token scheduling is issued before routing, so it is requested before the screen is
        // replaced.
        viewModelScope.launch {
            sendPushToken()
            routeByProfile()
        }
    }

    /**
     * Logs the event only; no token is scheduled and no navigation happens.
     */
    fun onPermissionDenied() {
        analytics.onEnableClicked()
    }

    fun onPermissionResult(isGranted: Boolean) {
        analytics.onNativePermissionTap(isGranted)
        viewModelScope.launch {
            sendPushToken()
            routeByProfile()
        }
    }

    /**
     * Reads the provider and the current token, then hands both to the scheduler; a missing token
     * model yields a null token, which is passed through rather than skipped.
     */
    suspend fun sendPushToken() {
        val pushProvider = pushInteractor.getPushProvider()
        val pushTokenModel = pushInteractor.getPushToken()
        pushWorkersManager.schedule(pushProvider, pushTokenModel?.token)
    }

    private suspend fun routeByProfile() {
        val identification = userDataStore.getIdentification()

        // True builds a fresh stack with the Account tab under an identification screen opened
        // with UNKNOWN status; false swaps only the current screen for the Main tab.
        if (identification) {
            router.newRootChain(
                tabsScreenNavigator.getTabScreen(SelectedTab.Account),
                identificationScreenNavigator.screenFor(
                    IdentificationParams(VerificationStatus.UNKNOWN)
                )
            )
        } else {
            router.replaceWith(
                tabsScreenNavigator.screenFor(TabScreenParams(SelectedTab.Main))
            )
        }
    }

}
