/*
 * Drives the account finance screen. It loads linked pockets together with auto-refill status,
 * splits the pockets into refill and withdrawal lists, deletes a swiped pocket, and manages
 * auto-refill and links to transfer and bookmaker screens. Screen data lives in a FinanceState
 * changed through updateState, while the chosen refill mode is sent once through a single-shot
 * LiveData. Swipe selection is held in two index fields: selectPocket sets one, onPocketClick
 * compares both to choose the list to delete from, and clearSelection or a successful removal
 * resets both to -1. Loading runs at construction and again on each refresh.
 */
package ru.zalvovik.newwallet.feature.account.finances

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.bridge.fromArgsScreenOwner
import ru.zalvovik.core.navigation.bridge.wrapProviderWithArgs
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorMessages
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2 as BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.autorefill.api.domain.usecase.LoadAutoRefillUseCase
import ru.zalvovik.features.autorefill.api.model.AutoRefillInfo
import ru.zalvovik.features.autorefill.api.navigation.DisableAutoRefillDialog
import ru.zalvovik.features.autorefill.api.navigation.NewAutoRefillScreen
import ru.zalvovik.features.autorefill.api.navigation.model.AutoRefillParams
import ru.zalvovik.features.autorefill.api.usecase.CheckAutoRefillUseCase
import ru.zalvovik.features.autorefill.api.usecase.ToggleAutoRefillUseCase
import ru.zalvovik.features.bookmakers.list.api.navigation.BookmakerListNavigationRoute
import ru.zalvovik.features.bookmakers.list.api.navigation.params.BookmakerListParams
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferNavigation
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository
import ru.zalvovik.newwallet.data.analytics.addnewcard.AddNewCardAnalytics
import ru.zalvovik.newwallet.data.analytics.finance.FinanceAnalytics
import ru.zalvovik.newwallet.data.analytics.hintbindcard.HintBindCardAnalytics
import ru.zalvovik.newwallet.data.login.LoginStatus
import ru.zalvovik.newwallet.data.model.pockets.PocketFilterResponse
import ru.zalvovik.newwallet.domain.login.LoginStatusInteractor
import ru.zalvovik.newwallet.domain.model.AccountType
import ru.zalvovik.newwallet.domain.model.api.AvailableForType
import ru.zalvovik.newwallet.domain.model.api.Pocket
import ru.zalvovik.newwallet.domain.pocket.PocketRepository
import ru.zalvovik.newwallet.domain.profile.ProfileRepository
import ru.zalvovik.newwallet.feature.account.finances.list.model.PocketViewItem
import ru.zalvovik.newwallet.feature.account.finances.list.model.PocketViewItemFactory
import ru.zalvovik.newwallet.feature.account.finances.navigator.params.FinanceParams
import ru.zalvovik.newwallet.utils.SingleLiveEvent

/**
 * Created through the assisted Factory with screen params and an optional starting state. When
 * testState is null, the presenter starts from a default FinanceState.
 */
class FinancesPresenter @AssistedInject constructor(
    private val pocketInteractor: PocketRepository,
    private val activityInteractionAssistant: ActivityMessenger,
    router: MainRouter,
    private val financeAnalytics: FinanceAnalytics,
    private val addNewCardAnalytics: AddNewCardAnalytics,
    private val noCardAnalytics: HintBindCardAnalytics,
    private val resourceProvider: ResourceProvider,
    private val loginInteractor: LoginStatusInteractor,
    private val isAutoRefillAvailable: LoadAutoRefillUseCase,
    private val getAutoRefillInfo: ToggleAutoRefillUseCase,
    private val disableAutoRefill: CheckAutoRefillUseCase,
    private val autoRefillScreenNavigator: NewAutoRefillScreen,
    private val disableAutoRefillDialogNavigator: DisableAutoRefillDialog,
    private val bkListFeatureProvider: BookmakerListNavigationRoute,
    private val transferScreenProvider: PaymentTransferNavigation,
    private val tabsNavigator: TabsRouter,
    private val systemSettingInteractor: SystemDomainRepository,
    profileInteractor: ProfileRepository,
    @Assisted private val initParams: FinanceParams,
    @Assisted testState: FinanceState?,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel<FinanceState>(testState ?: FinanceState(), router, activityInteractionAssistant, navigationExecutor) {

    /**
     * Index of the swiped refill pocket. The value -1 means nothing is selected; selectPocket sets
     * it, and clearSelection and removePocket reset it.
     */
    private var refillPosition = -1

    /**
     * Index of the swiped withdrawal pocket, with the same -1 convention as refillPosition.
     * onPocketClick compares the two indexes to decide which list is meant.
     */
    private var withdrawalPosition = -1

    /**
     * Single-shot holder for the refill mode chosen in onPocketsLoaded; callers see it only
     * through the read-only getScreenState.
     */
    private val stateHolder = SingleLiveEvent<RefillMode>()
    val getScreenState: LiveData<RefillMode> = stateHolder

    /**
     * The pocket and auto-refill load and the coroutine below are launched independently.
     * onPocketsLoaded reads isPaymentBindingBlocked and isRefillMessageVisible from state as they
     * stand when it runs, whether or not this coroutine has stored them yet.
     */
    init {
        activityInteractionAssistant.showInAppMessage(FINANCE_SCREEN_OPEN_EVENT)
        financeAnalytics.logView()

        loadAutoRefillState()

        viewModelScope.launch {
            val isPaymentBindingBlocked = profileInteractor.isPaymentBindingBlocked()

            // The refill message shows only when the restrictions include Ok and do not include
            // Blocked. For example, a set holding both Ok and Blocked gives false.
            val isRefillMessageVisible = loginInteractor.loadLoginRestrictions().contains(LoginStatus.Ok) &&
                !loginInteractor.loadLoginRestrictions().contains(LoginStatus.Blocked)

            // The auto-refill block is visible only while the AUTOREFILL_DISABLING_ALLOWED flag is
            // absent.
            val isAutoRefillBlockVisible = !systemSettingInteractor.hasFeature2(
                FeatureFlag.AUTOREFILL_DISABLING_ALLOWED
            )

            updateState {
                it.copy(
                    isPaymentBindingBlocked = isPaymentBindingBlocked,
                    isRefillMessageVisible = isRefillMessageVisible,
                    isAutoRefillBlockVisible = isAutoRefillBlockVisible,
                )
            }
        }
    }

    fun reloadAutoRefill() = loadAutoRefillState()

    fun onRefillClick() {
        addNewCardAnalytics.trackTap(FINANCE_SCREEN_SOURCE_LABEL)
        executeNavigationWithData(
            transferScreenProvider, PaymentTransferParams(transferType = TransferType.WalletRefill)
        )
    }

    /**
     * Logs the swipe for the pocket at position in the chosen list, but only when that index
     * exists and the pocket has a type. A missing availableFor is logged as ALL. The position is
     * stored even when it is out of range, in which case a later onPocketClick finds no pocket and
     * does nothing.
     */
    fun selectPocket(position: Int, isWithdrawal: Boolean = false) {
        (if (isWithdrawal) stateValue.withdrawalPocketsList else stateValue.refillPocketsList)
            .getOrNull(position)?.let { pocket ->
                pocket.type?.let { type ->
                    financeAnalytics.logDeletePocketSwipe(
                        AccountType.fromCode(type),
                        pocket.availableFor ?: AvailableForType.ALL
                    )
                }
            }

        if (isWithdrawal) {
            withdrawalPosition = position
        } else {
            refillPosition = position
        }
    }

    /**
     * Despite the name, this deletes: it runs the pocket completable for the pocket's code and, on
     * success, removes the pocket from local state. A null or blank code makes the call a no-op.
     * On failure the state is passed through updateState unchanged, the failure is logged with the
     * API error description, and the error is shown.
     */
    private fun openPocketDetails(pocket: PocketViewItem?, isWithdrawal: Boolean) {
        pocket?.code?.takeIf(String::isNotBlank)?.let { pocketCode ->
            launchCompletable(
                pocketInteractor.fetchPocketsCompletable(pocketCode),
                onSuccess = {
                    removePocket(pocket, isWithdrawal)
                },
                onFailure = { exception ->
                    updateState { it }

                    val accountType = AccountType.fromCode(pocket.type.orEmpty())
                    val availableFor = pocket.availableFor ?: AvailableForType.ALL
                    financeAnalytics.logDeletePocketResult(
                        accountType,
                        availableFor,
                        exception.apiErrorCode.description.orEmpty()
                    )
                    activityInteractionAssistant.showProfileApiError(exception.apiErrorCode)
                }
            )
        }
    }

    /**
     * Appends the placeholder card. A null code is what marks an item as the placeholder:
     * removePocket filters on it and checks for it.
     */
    private fun MutableList<PocketViewItem>.addEmptyPocket() {
        add(
            element = PocketViewItem(
                code = null,
                channel = null,
                type = null,
                title = null,
                subtitle = null,
                iconUrl = null,
                availableFor = null
            )
        )
    }

    /**
     * Refill pockets are those available for ALL or with no availableFor. The list is mutable so
     * that onPocketsLoaded can append the placeholder. Pockets with any other availableFor value,
     * apart from WALLET_WITHDRAWAL, appear in neither list.
     */
    private fun List<Pocket>.filterRefillPockets() =
        filter { pocket -> pocket.availableFor == AvailableForType.ALL || pocket.availableFor == null }
            .map(PocketViewItemFactory::toViewItem)
            .toMutableList()

    private fun List<Pocket>.filterWithdrawalPockets() =
        filter { pocket -> pocket.availableFor == AvailableForType.WALLET_WITHDRAWAL }
            .map(PocketViewItemFactory::toViewItem)

    fun isLoading() = stateValue.isPaymentBindingBlocked

    /**
     * With isRefreshing false it shows the full-screen loader; with true it shows the
     * pull-to-refresh indicator. Either way it hides the error placeholder before loading.
     */
    private fun loadAutoRefillState(isRefreshing: Boolean = false) {
        viewModelScope.launch {
            updateState {
                it.copy(
                    isLoadingVisible = !isRefreshing,
                    isRefreshLoadingVisible = isRefreshing,
                    isErrorPlaceholderVisible = false,
                )
            }
            // Pockets and auto-refill info load in parallel. If fetchPockets throws,
            // coroutineScope cancels the sibling and rethrows, and runCatching turns that into a
            // failed result.
            val result = runCatching {
                coroutineScope {
                    val pocketsDeferred = async { pocketInteractor.fetchPockets() }
                    val autoRefillInfoDeferred = async {
                        if (isAutoRefillAvailable.execute()) {
                            getAutoRefillInfo.execute()
                        } else {
                            // This failure is returned as a value, not thrown, so the outer result
                            // still succeeds. The pockets are applied and the auto-refill info in
                            // state keeps its previous value.
                            Result.failure(IllegalStateException("AutoRefill is not enabled"))
                        }
                    }
                    pocketsDeferred.await() to autoRefillInfoDeferred.await()
                }
            }
            // Pockets are applied first. Auto-refill info is logged, checked for the auto-open
            // navigation and stored only when its own result succeeded.
            result.onSuccess { (pockets, autoRefillResult) ->
                onPocketsLoaded(pockets)
                autoRefillResult.onSuccess { autoRefillInfo ->
                    financeAnalytics.logAutorefillState(autoRefillInfo)
                    onAutoRefillInfoChanged(autoRefillInfo)
                    updateState { it.copy(autoRefillInfo = autoRefillInfo) }
                }
            }
            // On failure the loading can be retried with the same refresh mode
            handleResult(
                result = result,
                onRetry = { loadAutoRefillState(isRefreshing) },
                onFailure = { exception ->
                    updateState {
                        // A failed pull-to-refresh leaves the current content and shows no
                        // placeholder; a failed full load shows the error placeholder. The
                        // bound-pockets event is logged with zero counts and the error text.
                        it.copy(
                            isLoadingVisible = false,
                            isRefreshLoadingVisible = false,
                            isErrorPlaceholderVisible = !isRefreshing,
                        )
                    }
                    activityInteractionAssistant.showProfileApiError(exception.apiErrorCode)
                    financeAnalytics.logBoundPocketsResult(
                        0,
                        0,
                        ApiErrorMessages.getErrorMessage(exception.apiErrorCode, resourceProvider::getString)
                    )
                }
            )
        }
    }

    /**
     * Runs after every successful load, so while initAutoRefill is set and the status stays
     * Disabled, each reload opens the auto-refill screen again.
     */
    private fun onAutoRefillInfoChanged(autoRefillInfo: AutoRefillInfo) {
        val isInfoDisabled = autoRefillInfo is AutoRefillInfo.Disabled
        val neededToEnableAutoRefill = initParams.initAutoRefill
        if (neededToEnableAutoRefill && isInfoDisabled) {
            executeNavigationWithData(autoRefillScreenNavigator, AutoRefillParams())
        }
    }

    fun onAutoRefillClick() {
        // Active and Verified lead to the disable dialog, and Disabled leads to the setup screen.
        // Any other value, including no info loaded yet, does nothing.
        when (stateValue.autoRefillInfo) {
            is AutoRefillInfo.Active,
            is AutoRefillInfo.Verified -> {
                financeAnalytics.logAutorefillDeactivateTap()
                executeNavigation(disableAutoRefillDialogNavigator)
            }

            AutoRefillInfo.Disabled -> {
                financeAnalytics.logAutorefillActivateTap()
                executeNavigationWithData(autoRefillScreenNavigator, AutoRefillParams())
            }

            else -> Unit
        }
    }

    fun onBookmakersClick() {
        noCardAnalytics.tapTopUpBm()
        // The commands run in order: first switch to the Main tab, then open the bookmaker list
        // with default params.
        executeCommands(
            tabsNavigator.fromArgsScreenOwner(TabScreenParams(SelectedTab.Main)),
            bkListFeatureProvider.wrapProviderWithArgs(BookmakerListParams())
        )
    }

    fun onTransferClick() {
        noCardAnalytics.tapBalance()
        executeNavigationWithData(transferScreenProvider, PaymentTransferParams(TransferType.WalletRefill))
    }

    /**
     * Chooses the list whose index is larger; selectPocket sets only one index and the other stays
     * -1. For example, refill 2 and withdrawal -1 picks refill, while withdrawal 0 and refill -1
     * picks withdrawal. A tie, including both at -1, picks refill, and getOrNull(-1) then yields
     * null, so nothing happens.
     */
    fun onPocketClick() =
        if (withdrawalPosition > refillPosition) {
            openPocketDetails(
                pocket = stateValue.withdrawalPocketsList.getOrNull(withdrawalPosition),
                isWithdrawal = true
            )
        } else {
            openPocketDetails(
                pocket = stateValue.refillPocketsList.getOrNull(refillPosition),
                isWithdrawal = false
            )
        }

    /**
     * Only records the deactivation-cancel event; no state changes.
     */
    fun onBalanceInfoClick() {
        financeAnalytics.logAutorefillDeactivateCancel()
    }

    /**
     * The deleting flag is set before the call and cleared in onFinally, whether the call succeeds
     * or fails.
     */
    fun disableAutoRefill() {
        financeAnalytics.logAutorefillDeactivateConfirm()
        // On success, bankName is read while the state still holds the NotDisabled info. The state
        // is switched to Disabled only after the message is built; reversing the order would make
        // the cast fail and leave the bank name empty.
        launchCoroutine(
            action = { disableAutoRefill.execute() },
            onBeforeLoading = { updateState { it.copy(isAutoRefillDeletingInProgress = true) } },
            onFinally = { updateState { it.copy(isAutoRefillDeletingInProgress = false) } },
            onSuccess = {
                val title = resourceProvider.getString(R.string.disable_autorefill_toast_title)
                val bankName = (stateValue.autoRefillInfo as? AutoRefillInfo.NotDisabled)?.bankName
                val description = resourceProvider.getFormattedString(R.string.disable_autorefill_toast_description, bankName.orEmpty())
                val buttonTitle = resourceProvider.getString(R.string.disable_autorefill_toast_button_title)
                activityInteractionAssistant.showSuccessMessage(
                    description = description,
                    title = title,
                    showActionButton = true,
                    textButton = buttonTitle,
                    onActionClicked = { financeAnalytics.logAutorefillDeactivateNotificationOk() },
                )
                updateState { it.copy(autoRefillInfo = AutoRefillInfo.Disabled) }
            },
            onFailure = { exception ->
                activityInteractionAssistant.showProfileApiError(code = exception.apiErrorCode)
            }
        )
    }

    /**
     * Drops both swipe selections, then passes the current state through updateState with no field
     * altered.
     */
    fun clearSelection() {
        withdrawalPosition = -1
        refillPosition = -1
        updateState { it }
    }

    /**
     * isEmptyRefillPocketsList is taken before any placeholder is added, so it reflects real
     * pockets only. A placeholder is added when both lists are empty, or when only withdrawals
     * exist and binding is blocked or the refill message is hidden. Example: no refill pockets,
     * two withdrawal pockets and blocked binding give cardsList holding one placeholder,
     * WITHDRAWAL mode and a logged result of (0, 2).
     */
    private fun onPocketsLoaded(result: PocketFilterResponse) {
        val cardsList = result.pockets.filterRefillPockets()
        val isEmptyRefillPocketsList = cardsList.isEmpty()

        val withdrawalsList = result.pockets.filterWithdrawalPockets()

        var isContainsEmptyCard = false

        if (cardsList.isEmpty() && withdrawalsList.isEmpty()) {
            cardsList.addEmptyPocket()
            isContainsEmptyCard = true
        } else if (
            (stateValue.isPaymentBindingBlocked || !stateValue.isRefillMessageVisible)
            && cardsList.isEmpty()
            && withdrawalsList.isNotEmpty()
        ) {
            cardsList.addEmptyPocket()
            isContainsEmptyCard = true
        }

        // WITHDRAWAL is chosen only when there are no real refill pockets but some withdrawal
        // pockets exist. Both lists empty still gives REFILL_WITHDRAWAL.
        stateHolder.value = if (isEmptyRefillPocketsList && withdrawalsList.isNotEmpty()) {
            RefillMode.WITHDRAWAL
        } else {
            RefillMode.REFILL_WITHDRAWAL
        }

        updateState {
            it.copy(
                isLoadingVisible = false,
                isRefreshLoadingVisible = false,
                isErrorPlaceholderVisible = false,
                refillPocketsList = cardsList,
                withdrawalPocketsList = withdrawalsList,
                isEmptyRefillPocketsList = isEmptyRefillPocketsList,
                isContainsEmptyCard = isContainsEmptyCard,
            )
        }

        // The refill count is forced to 0 when the list holds only the placeholder, so the
        // placeholder is never counted.
        financeAnalytics.logBoundPocketsResult(
            if (isEmptyRefillPocketsList) 0 else cardsList.size,
            withdrawalsList.size,
            ""
        )

        if (isEmptyRefillPocketsList && withdrawalsList.isEmpty()) {
            financeAnalytics.logNoCardHintView()
        }
    }

    /**
     * The first loader choice depends on whether the error placeholder is showing. Once its
     * coroutine runs, loadAutoRefillState sets the loader flags again from isFromPullToRefresh.
     */
    fun refreshPockets(isFromPullToRefresh: Boolean = false) {
        updateState {
            it.copy(
                isLoadingVisible = stateValue.isErrorPlaceholderVisible,
                isRefreshLoadingVisible = !stateValue.isErrorPlaceholderVisible,
                isErrorPlaceholderVisible = false,
            )
        }

        loadAutoRefillState(isFromPullToRefresh)
    }

    /**
     * Rebuilds whichever list held the deleted pocket from the current state, logs a successful
     * deletion with an empty error text, and resets both selections.
     */
    private fun removePocket(pocket: PocketViewItem, isWithdrawal: Boolean) {
        val isEmptyRefillPocketsList: Boolean
        var isContainsEmptyCard = false

        if (!isWithdrawal) {
            // Removes the first element equal to the deleted pocket, then strips any placeholder
            // so that it can be re-added only when the rule below still calls for it.
            val resList = stateValue.refillPocketsList
                .toMutableList()
                .apply {
                    remove(pocket)
                }
                .filter { pocketViewItem ->
                    pocketViewItem.code != null
                }
                .toMutableList()

            isEmptyRefillPocketsList = resList.isEmpty()

            // A blocked payment binding adds a placeholder when no refill pockets remain. Otherwise
            // one is added only when both lists end up empty.
            if (isEmptyRefillPocketsList && (stateValue.isPaymentBindingBlocked || stateValue.withdrawalPocketsList.isEmpty())) {
                resList.addEmptyPocket()
                isContainsEmptyCard = true
            }

            updateState {
                it.copy(
                    refillPocketsList = resList,
                    isEmptyRefillPocketsList = isEmptyRefillPocketsList,
                    isContainsEmptyCard = isContainsEmptyCard,
                )
            }
        } else {
            // The same removal and placeholder stripping as the refill branch, applied to
            // withdrawal pockets.
            val resWithdrawalList = stateValue.withdrawalPocketsList
                .toMutableList()
                .apply {
                    remove(pocket)
                }
                .filter { pocketViewItem ->
                    pocketViewItem.code != null
                }
                .toMutableList()

            val refillList = stateValue.refillPocketsList.toMutableList()

            // The refill list is copied unchanged. A placeholder is appended only when refill was
            // flagged empty, the last withdrawal pocket is gone and no placeholder is present yet.
            if (resWithdrawalList.isEmpty() && stateValue.isEmptyRefillPocketsList && refillList.none { it.code == null }) {
                refillList.addEmptyPocket()
            }

            updateState {
                it.copy(
                    refillPocketsList = refillList,
                    withdrawalPocketsList = resWithdrawalList,
                    isContainsEmptyCard = stateValue.isEmptyRefillPocketsList && resWithdrawalList.isEmpty(),
                )
            }
        }

        financeAnalytics.logDeletePocketResult(
            AccountType.fromCode(pocket.type.orEmpty()),
            pocket.availableFor ?: AvailableForType.ALL,
            ""
        )

        withdrawalPosition = -1
        refillPosition = -1
    }

    @AssistedFactory
    interface Factory {
        /**
         * testState defaults to null, so production callers pass only the screen params.
         */
        fun create(
            financeParams: FinanceParams,
            testState: FinanceState? = null,
        ): FinancesPresenter
    }

    companion object {
        /**
         * Event name passed to showInAppMessage when the presenter is created.
         */
        private const val FINANCE_SCREEN_OPEN_EVENT = "finance_screen_open"
        /**
         * Source label passed to the add-card tap event in onRefillClick.
         */
        private const val FINANCE_SCREEN_SOURCE_LABEL = "Finance"
    }
}
