/*
 * View model for the responsible gaming screen: it loads amount limits and self-restriction
 * options, tracks the user's edits against a saved baseline and sends the edited restrictions to
 * the repository. loadRestrictions and a successful save both turn server blocks into BlockItem
 * lists and build two equal snapshots from them, a baseline and a working copy. Each edit callback
 * replaces the working copy with a modified copy and then calls updateButtonState, which weighs
 * the edits against the baseline and the per-period validity map. refreshFlow signals each time a
 * new baseline is set so collectors can rebind the list.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel2 as BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.feature.responsiblegaming.analytics.ResponsibleGamingAnalytics
import ru.zalvovik.newwallet.feature.responsiblegaming.domain.RestrictionsRepository
import ru.zalvovik.newwallet.feature.responsiblegaming.model.Alert
import ru.zalvovik.newwallet.feature.responsiblegaming.model.AlertDefaults
import ru.zalvovik.newwallet.feature.responsiblegaming.model.AmountInputSnapshot
import ru.zalvovik.newwallet.feature.responsiblegaming.model.ResponseModel
import ru.zalvovik.newwallet.feature.responsiblegaming.model.SelfRestrictionSnapshot
import ru.zalvovik.newwallet.feature.responsiblegaming.model.UserRestrictionsSnapshot
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.AmountPeriodName
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.SelfRestrictionPeriodName
import ru.zalvovik.newwallet.feature.responsiblegaming.model.RestrictionsFormatter
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.BlockItem
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.RestrictionItemMapper
import ru.zalvovik.newwallet.presentation.account.AccountStatusType
import ru.zalvovik.newwallet.presentation.identification.IdentificationScreen
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.parseDigitsAmount

/**
 * The router is only handed to the base view model, while the messenger is kept both here and in
 * the base for showing messages and API errors.
 */
class ResponsibleGamingPresenter(
    router: MainRouter,
    private val responsibleGamingInteractor: RestrictionsRepository,
    private val activityInteractionAssistant: ActivityMessenger,
    private val responsibleGamingAnalytics: ResponsibleGamingAnalytics,
    private val tabsScreenNavigator: TabsRouter
) : BaseViewModel<ResponsibleGamingState>(ResponsibleGamingState(), router, activityInteractionAssistant) {

    /**
     * Baseline snapshot, replaced only by setRestrictions; hasChanges and buildAlert compare the
     * working copy against it field by field.
     */
    private var originalRestrictions: UserRestrictionsSnapshot = UserRestrictionsSnapshot()
    /**
     * Working copy that the edit callbacks replace with modified copies; it matches the baseline
     * right after each load or save.
     */
    private var restrictions: UserRestrictionsSnapshot = UserRestrictionsSnapshot()

    /**
     * Holds the last validity reported for each period. Entries are cleared when a load succeeds.
     */
    private val invalidPeriods = mutableMapOf<AmountPeriodName, Boolean>()

    /**
     * The single extra slot lets tryEmit succeed from non-suspending callbacks when a collector is
     * slow; with no collector the signal is dropped, since the flow has no replay.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFlow = refreshEvents.asSharedFlow()

    /**
     * Runs on construction, so the screen-open message and screen-view event fire once per view
     * model, and the state is in loading before any UI observes it.
     */
    init {
        activityInteractionAssistant.showInAppMessage("responsible_game_screen_open")
        responsibleGamingAnalytics.trackScreenView()
        loadRestrictions()
    }

    /**
     * Clears any earlier error and hides the toolbar icon until content arrives; reload calls this
     * too.
     */
    fun loadRestrictions() {
        updateState {
            it.copy(isLoading = true, isError = false, isToolbarRightIconVisible = false)
        }

        // zipWith waits for both requests and fails as a whole if either fails; the limits
        // response is mapped to list items and paired with the restrictions info.
        val contentRequest = responsibleGamingInteractor.observeLimits().zipWith(
            responsibleGamingInteractor.observeRestrictions()
        ) { response, info -> RestrictionItemMapper.toBlockItems(response.blocks) to info }

        // On success the baseline is set at once, but content reaches the state only after the
        // suspend calls in the coroutine finish; on failure the loading flag drops, the error flag
        // is raised, the API error is shown, and both snapshots keep their previous values.
        launchRx(
            single = contentRequest,
            onSuccess = { (items, info) ->
                refreshEvents.tryEmit(Unit)
                invalidPeriods.clear()
                setRestrictions(items)
                viewModelScope.launch {
                    // The info layout is shown, and updateRestrictions is called, only when
                    // resetRestrictions returns false.
                    val isAvailable = !responsibleGamingInteractor.resetRestrictions()

                    if (isAvailable) responsibleGamingInteractor.updateRestrictions()

                    // Apply starts disabled because the working copy was just built to equal the
                    // baseline.
                    updateState { state ->
                        state.copy(
                            isLoading = false,
                            isToolbarRightIconVisible = true,
                            content = items,
                            applyButtonState = ButtonState.DISABLE,
                            restrictionsInfo = info,
                            isInfoLayoutVisible = isAvailable
                        )
                    }
                }
            },

            onFailure = {
                updateState { state -> state.copy(isLoading = false, isError = true) }
                activityInteractionAssistant.showApiError(it.apiErrorCode)
            }
        )
    }

    /**
     * Passed to doOnSuccess in checkAvailability, so the save response's title and text are shown
     * before its blocks are mapped.
     */
    fun showDialog(response: ResponseModel) {
        activityInteractionAssistant.showSuccessMessage(
            title = response.message.title, description = response.message.text
        )
    }

    /**
     * Apply is enabled only when no period is marked invalid, a restriction is active (one is on,
     * and each one on has its value) and the edits differ from the baseline. For example, a valid
     * month edit gives ENABLE, but if day was last reported invalid the result is DISABLE.
     */
    fun updateButtonState() {
        // A period that was never edited has no entry and so counts as valid; a single true entry
        // blocks apply.
        val hasInvalid = invalidPeriods.any { it.value }
        // Blocked also when the formatter finds no active restriction in the working copy, even if
        // it differs from the baseline.
        val isBlocked = hasInvalid || !RestrictionsFormatter.hasActiveRestriction(restrictions)
        val isValid = !isBlocked && hasChanges()

        updateState {
            it.copy(
                applyButtonState = if (isValid) ButtonState.ENABLE else ButtonState.DISABLE
            )
        }
    }

    /**
     * Two separate snapshots are built from the same items so they start equal; later edits
     * replace only restrictions.
     */
    fun setRestrictions(items: List<BlockItem>) {
        originalRestrictions = toUserRestrictionsSnapshot(items)
        restrictions = toUserRestrictionsSnapshot(items)
    }

    /**
     * Follows a successful save: the returned blocks become the new baseline and content. Unlike a
     * load, it does not clear invalidPeriods or change the error, toolbar or info-layout flags.
     */
    private fun onItemsLoaded(items: List<BlockItem>) {
        refreshEvents.tryEmit(Unit)
        setRestrictions(items)

        updateState { state ->
            state.copy(
                isLoading = false,
                content = items,
                applyButtonState = ButtonState.DISABLE,
            )
        }
    }

    /**
     * Apply is re-enabled so the user can retry, and the working copy is kept, so the edits
     * survive the failed save.
     */
    private fun onSaveError(apiError: ApiException) {
        updateState { state -> state.copy(applyButtonState = ButtonState.ENABLE) }
        activityInteractionAssistant.showProfileApiError(
            code = apiError.apiErrorCode
        )
    }

    /**
     * Any period or self-restriction block missing from the list becomes a default snapshot, so
     * two lists that both lack a block still compare equal there.
     */
    fun toUserRestrictionsSnapshot(blocks: List<BlockItem>) = UserRestrictionsSnapshot(
        onceAmount = blocks.findAmountInput(AmountPeriodName.ONCE),
        dayAmount = blocks.findAmountInput(AmountPeriodName.DAY),
        weekAmount = blocks.findAmountInput(AmountPeriodName.WEEK),
        monthAmount = blocks.findAmountInput(AmountPeriodName.MONTH),
        chosenSelfRestriction = blocks.findSelfRestriction()
    )

    /**
     * Only the first AmountInputItem whose period name matches is used; items with a null period
     * never match.
     */
    fun List<BlockItem>.findAmountInput(period: AmountPeriodName) =
        filterIsInstance<BlockItem.AmountInputItem>()
            .firstOrNull { it.period?.name == period }
            ?.let(RestrictionItemMapper::toAmountInputSnapshot) ?: AmountInputSnapshot()

    /**
     * Only the first SelfRestrictionItem is read, the same one buildAlert searches.
     */
    fun List<BlockItem>.findSelfRestriction() =
        filterIsInstance<BlockItem.SelfRestrictionItem>().firstOrNull()
            ?.let(RestrictionItemMapper::toSelfRestrictionSnapshot) ?: SelfRestrictionSnapshot()

    /**
     * Picks one alert by fixed priority: a changed self-restriction with a chosen period first,
     * then month, week, day and once. For example, if month and day both changed, the month item's
     * alert is used. A self-restriction change whose period is null falls through to the amount
     * checks. With no change at all, a bare Alert() is returned without defaults. A matched item
     * with no alert passes null to AlertDefaults.withDefault.
     */
    fun buildAlert(): Alert {
        // Looks up the alert of the period now chosen, in the content currently shown in the state
        // rather than in the baseline.
        val alertForSelfRestrictionChange = stateValue.content
            .filterIsInstance<BlockItem.SelfRestrictionItem>()
            .firstOrNull()
            ?.selfRestrictionPeriods
            ?.firstOrNull { it.periodInfo.name == restrictions.chosenSelfRestriction.periodName }
            ?.alert

        val result = when {
            restrictions.chosenSelfRestriction != originalRestrictions.chosenSelfRestriction
                    && restrictions.chosenSelfRestriction.periodName != null ->
                alertForSelfRestrictionChange
            restrictions.monthAmount != originalRestrictions.monthAmount ->
                stateValue.content.filterIsInstance<BlockItem.AmountInputItem>()
                    .firstOrNull { it.period?.name == AmountPeriodName.MONTH }?.alert
            restrictions.weekAmount != originalRestrictions.weekAmount ->
                stateValue.content.filterIsInstance<BlockItem.AmountInputItem>()
                    .firstOrNull { it.period?.name == AmountPeriodName.WEEK }?.alert
            restrictions.dayAmount != originalRestrictions.dayAmount ->
                stateValue.content.filterIsInstance<BlockItem.AmountInputItem>()
                    .firstOrNull { it.period?.name == AmountPeriodName.DAY }?.alert
            restrictions.onceAmount != originalRestrictions.onceAmount ->
                stateValue.content.filterIsInstance<BlockItem.AmountInputItem>()
                    .firstOrNull { it.period?.name == AmountPeriodName.ONCE }?.alert
            else -> return Alert()
        }

        return AlertDefaults.withDefault(result)
    }

    /**
     * Uses equals on the snapshots, so toggling a value off and back on counts as no change.
     */
    fun hasChanges(): Boolean = restrictions != originalRestrictions

    /**
     * The working copy takes the parsed amount even when isValid is false; validity only blocks
     * apply through invalidPeriods.
     */
    fun onAmountChanged(isValid: Boolean, text: String, amountPeriod: AmountPeriodName) {
        val parsedAmount = text.parseDigitsAmount()

        // Stores the negation: isValid false for DAY writes DAY to true, which keeps apply
        // disabled until a later valid DAY edit or a successful load.
        invalidPeriods[amountPeriod] = !isValid

        restrictions = when (amountPeriod) {
            AmountPeriodName.ONCE -> restrictions.copy(
                onceAmount = restrictions.onceAmount.copy(amount = parsedAmount)
            )

            AmountPeriodName.DAY -> restrictions.copy(
                dayAmount = restrictions.dayAmount.copy(amount = parsedAmount)
            )

            AmountPeriodName.WEEK -> restrictions.copy(
                weekAmount = restrictions.weekAmount.copy(amount = parsedAmount)
            )

            AmountPeriodName.MONTH -> restrictions.copy(
                monthAmount = restrictions.monthAmount.copy(amount = parsedAmount)
            )
        }

        updateButtonState()
    }

    /**
     * A null period is stored as given; buildAlert then skips the self-restriction alert.
     */
    fun onSelfRestrictionPeriodChanged(periodName: SelfRestrictionPeriodName?) {
        restrictions = restrictions.copy(
            chosenSelfRestriction = restrictions.chosenSelfRestriction.copy(periodName = periodName)
        )

        updateButtonState()
    }

    fun onSelfRestrictionChecked(isChecked: Boolean) {
        restrictions = restrictions.copy(
            chosenSelfRestriction = restrictions.chosenSelfRestriction.copy(isToggleChecked = isChecked)
        )

        updateButtonState()
    }

    /**
     * Changes only the toggle flag of one period; its amount stays as last entered.
     */
    fun onAmountChecked(isChecked: Boolean, amountPeriod: AmountPeriodName) {
        restrictions = when (amountPeriod) {
            AmountPeriodName.ONCE -> restrictions.copy(
                onceAmount = restrictions.onceAmount.copy(
                    isToggleChecked = isChecked
                )
            )

            AmountPeriodName.DAY -> restrictions.copy(
                dayAmount = restrictions.dayAmount.copy(
                    isToggleChecked = isChecked
                )
            )

            AmountPeriodName.WEEK -> restrictions.copy(
                weekAmount = restrictions.weekAmount.copy(
                    isToggleChecked = isChecked
                )
            )

            AmountPeriodName.MONTH -> restrictions.copy(
                monthAmount = restrictions.monthAmount.copy(
                    isToggleChecked = isChecked
                )
            )
        }

        updateButtonState()
    }

    fun setInfoLayoutVisible(isVisible: Boolean) {
        updateState { it.copy(isInfoLayoutVisible = isVisible) }
    }

    /**
     * Url and IdentificationMethods open screens, the identification one with an UNKNOWN account
     * status; MainForm, AccountSettings and FeedbackForm switch the main tab; any other type is
     * ignored.
     */
    fun onClickableClick(clickableType: ClickableType) {
        when (clickableType) {
            is ClickableType.Url -> navigate(
                WebSiteScreen(clickableType.url)
            )

            is ClickableType.IdentificationMethods -> navigate(
                IdentificationScreen(AccountStatusType.UNKNOWN)
            )

            is ClickableType.MainForm -> tabsScreenNavigator.selectTab(SelectedTab.Main)

            ClickableType.AccountSettings -> tabsScreenNavigator.selectTab(SelectedTab.Account)

            ClickableType.FeedbackForm -> tabsScreenNavigator.selectTab(SelectedTab.Support)

            else -> {}
        }
    }

    /**
     * Reports the working copy, including unsaved edits, not the baseline.
     */
    fun sendAnalytics() {
        responsibleGamingAnalytics.trackRestrictionsSet(restrictions)
    }

    /**
     * Shows progress on the apply button while saving; the formatter's summary of the working copy
     * is sent, and the blocks in the response become the new baseline through onItemsLoaded.
     */
    fun checkAvailability() {
        updateState {
            it.copy(applyButtonState = ButtonState.PROGRESS)
        }

        launchRx(
            single = responsibleGamingInteractor.saveRestrictions(RestrictionsFormatter.toSummary(restrictions))
                .doOnSuccess(::showDialog).map { RestrictionItemMapper.toBlockItems(it.blocks) },

            onSuccess = ::onItemsLoaded,

            onFailure = ::onSaveError
        )
    }

    /**
     * Same as loadRestrictions, including resetting the loading and error flags.
     */
    fun reload() = loadRestrictions()

}
