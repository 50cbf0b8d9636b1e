/*
 * Keeps the wallet toolbar state in step with the cached customer session and with notification
 * loads, and turns toolbar clicks into navigation or a blocked-user warning. Two collectors
 * started in init drive it: customer emissions rewrite the profile fields and may start a
 * notification load, while pull-to-refresh signals either start that load or answer at once. Each
 * refresh signal is answered by posting WalletEventType.TOOLBAR to the shared bus, after the load
 * through execute's onFinally or directly when sync() returns false. Clicks read the current
 * isBlocked flag to choose between the warning and navigation.
 */
package ru.zalvovik.features.main.wallet.impl.components.toolbar

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.common.domain.customer.api.domain.model.Customer
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.main.wallet.impl.WalletStringIds
import ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore
import ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventType
import ru.zalvovik.features.notifications.api.NotificationsLoader
import ru.zalvovik.features.notifications.api.NotificationsSyncer
import ru.zalvovik.features.notifications.api.navigation.NotificationsNavigation
import ru.zalvovik.features.c2b.qrscanner.api.QrScannerNavigator

internal class ToolbarViewModel(
    router: MainRouter,
    private val pullToRefreshEventBus: BlockingReasonStore,
    private val observeCustomerFromCache: CustomerSessionFlowUseCase,
    private val activityInteractionAssistant: ActivityMessenger,
    private val tabsScreenNavigator: TabsRouter,
    private val notificationListProvider: NotificationsNavigation,
    private val qrScannerScreenNavigator: QrScannerNavigator,
    private val hasFeature: FeatureToggleChecker,
    private val canCheckNewNotifications: NotificationsSyncer,
    private val hasNewNotifications: NotificationsLoader,
    navigationExecutor: NavigationDispatcher
) : BaseViewModel<ToolbarState>(
    initialState = ToolbarState(),
    router = router,
    navigationExecutor = navigationExecutor,
    activityMessenger = activityInteractionAssistant,
) {

    /**
     * Both collectors are launched in viewModelScope, so they run for the view model's lifetime
     * and are cancelled when it is cleared.
     */
    init {
        // Customers whose profile status is still unknown are skipped
        observeCustomerFromCache().filter { it.profileStatus.notUnknown }.onEach(::updateData)
            .launchIn(viewModelScope)

        pullToRefreshEventBus.refreshSignals.onEach {
            if (canCheckNewNotifications.sync()) {
                refreshToolbar()
            } else {
                // Nothing to refresh: report the toolbar as done right away
                pullToRefreshEventBus.postReason(WalletEventType.TOOLBAR)
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun updateData(customer: Customer) {
        // Replaces the phone, blocked flag, status and QR visibility but keeps the current badge
        // flag.
        reduceState { mapCustomerToState(customer, this) }
        // When sync() returns false the badge keeps its previous value and, unlike the
        // refresh-signal path, nothing is posted to the bus.
        if (canCheckNewNotifications.sync()) {
            refreshToolbar()
        }
    }

    private fun mapCustomerToState(
        customer: Customer,
        currentState: ToolbarState
    ) = with(currentState) {
        // The feature toggle is read again on every customer emission, so a toggle change shows
        // only after the next emission.
        copy(phone = customer.personalInfo.phone,
            isBlocked = customer.profileStatus.isBlocked,
            profileStatus = customer.profileStatus,
            qrScannerVisible = hasFeature.isEnabled(FeatureFlag.WALLET_PURCHASE_C2B_PULL))
    }

    fun refreshToolbar() {
        // A successful load sets the badge to the returned flag; an error shows the API error and
        // leaves the badge as it was.
        execute(
            request = { hasNewNotifications.load() },
            onFinally = { pullToRefreshEventBus.postReason(WalletEventType.TOOLBAR) },
            onSuccess = { hasNew -> reduceState { copy(notificationBadgeVisible = hasNew) } },
            onError = { activityInteractionAssistant.showApiError(it.apiErrorCode) },
        )
    }


    fun onProfileClick() {
        // Blocked customers get the warning instead of switching to the Account tab.
        if (state.isBlocked) {
            showBlockedToast()
        } else {
            tabsScreenNavigator.selectTab(SelectedTab.Account)
        }
    }

    fun onNotificationClick() {
        // The badge is cleared before navigating and stays hidden until a later load returns true.
        reduceState { resetState(this) }
        navigate(notificationListProvider)
    }

    private fun resetState(
        currentState: ToolbarState
    ) = with(currentState) { copy(notificationBadgeVisible = false) }

    fun onQrScannerClick() {
        if (state.isBlocked) {
            showBlockedToast()
        } else {
            qrScannerScreenNavigator.onShow()
        }
    }

    /**
     * Shared by the profile and QR scanner click handlers for blocked customers.
     */
    fun showBlockedToast() {
        // Not cancelable: the message has no close button.
        activityInteractionAssistant.showWarningMessageResource(
            titleRes = WalletStringIds.toolbar_user_blocked_toast_title,
            descriptionRes = WalletStringIds.toolbar_user_blocked_toast_description,
            onCloseClicked = null,
        )
    }
}
