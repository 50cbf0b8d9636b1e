/*
 * Drives the paid notifications screen by loading from PaidNotificationsRepository through
 * launchRx and copying each PaidNotificationResponse into PaidNotificationState with updateState.
 * Loading starts in init and can be repeated, with the isSwipeRefresh flag passed on to the error
 * and completion handlers. reloadNotificationStatus sends its outcome to separate toggle handlers,
 * which change prolongationEnabled, isLocked and the low balance dialog flag. Analytics calls go
 * along with the view, toggle taps, toggle outcomes and top-ups.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.presentation

import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorMessages
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferNavigation
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams
import ru.zalvovik.newwallet.data.analytics.PaidNotificationAnalytics
import ru.zalvovik.newwallet.feature.paidnotifications.domain.PaidNotificationsRepository
import ru.zalvovik.newwallet.feature.paidnotifications.model.PaidNotificationResponse
import ru.zalvovik.newwallet.feature.paidnotifications.model.PaidNotificationStatus
import ru.zalvovik.newwallet.feature.paidnotifications.model.ProlongationStatus

class PaidNotificationPresenter(
    private val paidNotificationInteractor: PaidNotificationsRepository,
    private val paidNotificationAnalytics: PaidNotificationAnalytics,
    private val activityInteractionAssistant: ActivityMessenger,
    private val resourceProvider: ResourceProvider,
    private val paymentTransferProvider: PaymentTransferNavigation,
    router: MainRouter,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel2<PaidNotificationState>(
    PaidNotificationState(),
    router,
    activityInteractionAssistant,
    navigationExecutor,
) {
    /**
     * Runs once per presenter: it shows the in-app message for the screen-open key, records the
     * view, then starts the first load with isSwipeRefresh false.
     */
    init {
        activityInteractionAssistant.showInAppMessage("notifications_service_screen_open")
        paidNotificationAnalytics.trackView()
        loadNotifications()
    }

    /**
     * isSwipeRefresh is captured by the error and completion lambdas so those handlers know which
     * indicator the load used; the success handler does not see it.
     */
    fun loadNotifications(isSwipeRefresh: Boolean = false) {
        launchRx(
            paidNotificationInteractor.getPaidNotifications(),
            ::onNotificationLoaded,
            { onLoadError(isSwipeRefresh, it) },
            { onLoadCompleted(isSwipeRefresh) },
        )
    }

    /**
     * Delegates to loadNotifications; the default false makes a plain call count as a non-swipe
     * load.
     */
    fun refreshNotifications(isSwipeRefresh: Boolean = false) {
        loadNotifications(isSwipeRefresh)
    }

    private fun onNotificationLoaded(response: PaidNotificationResponse) {
        updateState { mapResponseToState(response, this@PaidNotificationPresenter) }
    }

    /**
     * Copies every displayed field from the response. The alert texts are stored crosswise: title
     * in confirmMessage, message in confirmPositiveButton, buttonText in confirmTitle, and
     * getAlertTitle, getAlertMessage and getAlertButtonText read them back the same way, so they
     * return title, message and buttonText. isLocked is true only for LOCKED, and all three
     * loading flags are cleared.
     */
    private fun PaidNotificationState.mapResponseToState(response: PaidNotificationResponse, presenter: PaidNotificationPresenter): PaidNotificationState {
        return copy(
            statusText = response.statusDescription,
            confirmMessage = response.alertInfo.title,
            confirmPositiveButton = response.alertInfo.message,
            confirmTitle = response.alertInfo.buttonText,
            changeStatus = response.changeStatusText,
            prolongationEnabled = presenter.isStatusActive(response.prolongationStatus),
            prolongationStatus = response.prolongationStatus,
            isLocked = response.prolongationStatus == ProlongationStatus.LOCKED,
            isLoading = false,
            isRefreshLoadingData = false,
            isLoadingData = false,
            paidNotificationTextBlocks = response.descriptionBlock.blocks,
            statusService = response.paidNotificationStatus
        )
    }

    private fun onLoadError(isSwipe: Boolean, apiException: ApiException) {
        if (isSwipe) activityInteractionAssistant.showApiError(apiException.apiErrorCode)
        else activityInteractionAssistant.showApiError(apiException.apiErrorCode)
        updateState { withLoadingVisible(isSwipe, this) }
    }

    /**
     * Clears all three loading flags for either value of isSwipe; the call site passes this as
     * state, so the copy is of the current state.
     */
    private fun PaidNotificationState.withLoadingVisible(isSwipe: Boolean, state: PaidNotificationState): PaidNotificationState {
        return state.copy(
            isLoading = false,
            isLoadingData = false,
            isRefreshLoadingData = false,
        )
    }

    private fun onLoadCompleted(isSwipe: Boolean) {
        updateState { withLoadingState(isSwipe, this) }
    }

    /**
     * Sets isLoading for a normal load and isLoadingData for a swipe load, and always clears
     * isRefreshLoadingData. Example: isSwipe true gives isLoading false and isLoadingData true.
     */
    private fun PaidNotificationState.withLoadingState(isSwipe: Boolean, state: PaidNotificationState): PaidNotificationState {
        return state.copy(
            isLoading = !isSwipe,
            isLoadingData = isSwipe,
            isRefreshLoadingData = false
        )
    }

    /**
     * ON and LOCKED give true, OFF gives false. The when has no else branch, so any new
     * ProlongationStatus value must be handled here before the code compiles.
     */
    fun isStatusActive(currentStatus: ProlongationStatus): Boolean {
        return when (currentStatus) {
            ProlongationStatus.ON -> true
            ProlongationStatus.OFF -> false
            ProlongationStatus.LOCKED -> true
        }
    }

    /**
     * Only records analytics with the name of the current statusService; it starts no request.
     */
    fun onProlongationClicked() {
        paidNotificationAnalytics.trackToggleTap(stateValue.statusService.name)
    }

    fun resetState() {
        updateState { resetState(this) }
    }

    /**
     * Clears only isShowLowBalanceDialog, which withNotEnoughMoneyState sets to true.
     */
    private fun resetState(state: PaidNotificationState): PaidNotificationState {
        return state.copy(isShowLowBalanceDialog = false)
    }

    fun getAlertTitle() = stateValue.confirmMessage

    fun getAlertMessage() = stateValue.confirmPositiveButton

    fun getAlertButtonText() = stateValue.confirmTitle

    /**
     * Fetches from getPaidNotificationsHistory and sends the result, error and completion to the
     * toggle handlers rather than the load handlers, so no loading flag is touched here.
     */
    fun reloadNotificationStatus() {
        launchRx(
            paidNotificationInteractor.getPaidNotificationsHistory(),
            ::onToggleResult,
            ::onToggleError,
            ::onToggleCompleted,
        )
    }

    /**
     * Shows the API error and reports an empty status together with the error text resolved
     * through resourceProvider, then updates the switch.
     */
    private fun onToggleError(exception: ApiException) {
        activityInteractionAssistant.showApiError(exception.apiErrorCode)
        paidNotificationAnalytics.trackToggleResult(
            "", ApiErrorMessages.getErrorMessage(
                exception.apiErrorCode,
                resourceProvider::getString
            )
        )
        updateState { withSwitchToggled(this@PaidNotificationPresenter, this) }
    }

    // Flips the switch back and unlocks it after a failed toggle
    private fun PaidNotificationState.withSwitchToggled(presenter: PaidNotificationPresenter, state: PaidNotificationState): PaidNotificationState {
        // The new value negates presenter.stateValue, not the state argument. Example:
        // stateValue.prolongationEnabled true gives false.
        return state.copy(
            prolongationEnabled = !presenter.stateValue.prolongationEnabled,
            isLocked = false
        )
    }

    /**
     * Each completion inverts prolongationEnabled from stateValue and sets isLocked to true.
     */
    private fun onToggleCompleted() {
        updateState { withSwitchBusy(this@PaidNotificationPresenter, this) }
    }

    private fun PaidNotificationState.withSwitchBusy(presenter: PaidNotificationPresenter, state: PaidNotificationState): PaidNotificationState {
        return state.copy(
            prolongationEnabled = !presenter.stateValue.prolongationEnabled,
            isLocked = true,
        )
    }

    /**
     * Any status other than NOT_ENOUGH_MONEY counts as success: the success message is shown, or
     * an empty string when it is null, and the status name goes in the first analytics argument.
     * NOT_ENOUGH_MONEY instead raises the low balance dialog flag and puts its name in the second
     * argument, the slot onToggleError uses for error text.
     */
    private fun onToggleResult(response: PaidNotificationResponse) {
        if (response.paidNotificationStatus != PaidNotificationStatus.NOT_ENOUGH_MONEY) {
            activityInteractionAssistant.showSuccessMessage(response.successMessage.orEmpty())
            updateState { withLockedResponse(response, this@PaidNotificationPresenter, this) }
            paidNotificationAnalytics.trackToggleResult(response.paidNotificationStatus.name, "")
        } else {
            updateState { withNotEnoughMoneyState(response, this@PaidNotificationPresenter, this) }
            paidNotificationAnalytics.trackToggleResult("", response.paidNotificationStatus.name)
        }
    }

    /**
     * Copies the same content fields as mapResponseToState but always sets isLocked to false and
     * isShowLowBalanceDialog to true; the loading flags keep their current values.
     */
    private fun PaidNotificationState.withNotEnoughMoneyState(response: PaidNotificationResponse, presenter: PaidNotificationPresenter, state: PaidNotificationState,): PaidNotificationState {
        return state.copy(
            statusText = response.statusDescription,
            confirmMessage = response.alertInfo.title,
            confirmPositiveButton = response.alertInfo.message,
            confirmTitle = response.alertInfo.buttonText,
            changeStatus = response.changeStatusText,
            prolongationEnabled = presenter.isStatusActive(response.prolongationStatus),
            prolongationStatus = response.prolongationStatus,
            isLocked = false,
            paidNotificationTextBlocks = response.descriptionBlock.blocks,
            isShowLowBalanceDialog = true,
            statusService = response.paidNotificationStatus
        )
    }

    /**
     * Works like mapResponseToState but leaves the loading flags and isShowLowBalanceDialog
     * unchanged; isLocked is true only for LOCKED.
     */
    private fun PaidNotificationState.withLockedResponse(response: PaidNotificationResponse, presenter: PaidNotificationPresenter, state: PaidNotificationState): PaidNotificationState {
        return state.copy(
            statusText = response.statusDescription,
            confirmMessage = response.alertInfo.title,
            confirmPositiveButton = response.alertInfo.message,
            confirmTitle = response.alertInfo.buttonText,
            changeStatus = response.changeStatusText,
            prolongationEnabled = presenter.isStatusActive(response.prolongationStatus),
            prolongationStatus = response.prolongationStatus,
            isLocked = response.prolongationStatus == ProlongationStatus.LOCKED,
            paidNotificationTextBlocks = response.descriptionBlock.blocks,
            statusService = response.paidNotificationStatus
        )
    }

    /**
     * Records the refill before navigating to the payment transfer flow with the WalletRefill
     * transfer type.
     */
    fun onTopUpClicked() {
        paidNotificationAnalytics.trackRefill()
        executeNavigationWithData(
            paymentTransferProvider,
            PaymentTransferParams(TransferType.WalletRefill),
        )
    }
}
