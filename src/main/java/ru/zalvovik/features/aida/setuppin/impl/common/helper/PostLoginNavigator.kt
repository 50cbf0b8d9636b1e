/*
 * Decides where the user goes after a login finishes. navigateAfterLogin shows an in-app message
 * and clears the stored sessions, then picks the first matching destination. When the notification
 * manager asks for permission, its screen becomes the new root and nothing else runs. Otherwise
 * the inactivity monitor is switched on, and the user goes to the identification flow under the
 * Account tab or to the Main tab. isBiometricLoginAvailable is a separate check on the biometric
 * service.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.helper

import kotlinx.coroutines.coroutineScope
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.session.inactive.InactivityMonitor
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.aida.biometric.service.BiometricService
import ru.zalvovik.features.identification.api.IdentificationNavigation
import ru.zalvovik.features.identification.api.IdentificationParams
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.notification.request.api.manager.NotificationRequestManager
import ru.zalvovik.features.notification.request.api.router.NotificationRequestRouter
import ru.zalvovik.model.profile.VerificationStatus
import ru.terrakok.cicerone.Router

class PostLoginNavigator(
    private val customerRepository: CustomerSessionRepository,
    private val biometricService: BiometricService,
    private val notificationManager: NotificationRequestManager,
    private val customerDomain: CustomerDomainApi,
    private val sessionInactive: InactivityMonitor,
    private val mainTabsRouter: TabsRouter,
    private val identificationApi: IdentificationNavigation,
    private val notificationRouter: NotificationRequestRouter,
    private val activityRouter: ActivityMessenger,
) {

    /**
     * True only when biometry is available and not yet enabled; when biometry is unavailable, the
     * enabled check is never called.
     */
    suspend fun isBiometricLoginAvailable(): Boolean {
        if (!biometricService.isBiometryAvailable()) return false
        return biometricService.checkBiometryEnabled().not()
    }

    suspend fun navigateAfterLogin(router: Router): Unit = coroutineScope {
        activityRouter.showInAppMessage("customer_logged_in")
        customerRepository.clearSessions()

        // Checked first: when this returns true, the notification screen replaces the whole stack
        // and the method returns without activating the inactivity monitor.
        if (notificationManager.requestPermission()) {
            router.newRootScreen(notificationRouter.getScreen())
            return@coroutineScope
        }
        // The Account tab becomes the root with identification on top of it, so going back from
        // identification lands on Account.
        if (customerDomain.getIdentification()) {
            sessionInactive.setActive(true)
            // Переход в таб Account и к идентификации
            router.newRootChain(
                mainTabsRouter.getTabScreen(SelectedTab.Account),
                identificationApi.screenFor(
                    IdentificationParams(VerificationStatus.UNKNOWN)
                ),
            )
        } else {
            // Only selects the tab through mainTabsRouter; the router passed in is not used on
            // this branch.
            sessionInactive.setActive(true)
            // Переход в таб Main
            mainTabsRouter.selectTab(SelectedTab.Main)
        }
    }
}
