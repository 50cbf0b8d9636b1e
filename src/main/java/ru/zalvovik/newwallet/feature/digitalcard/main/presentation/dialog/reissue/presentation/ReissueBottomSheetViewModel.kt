/*
 * Drives the reissue bottom sheet, starting from the state built from the init params. Back clears
 * the router stack, and links open as a WebSiteScreen. The reissue request sets isLoading on
 * start. On success it emits on refreshFlow for observers. On failure it closes the sheet through
 * onBackPressed and then shows the API error code through the activity assistant.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityInteractionAssistant
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.ReissueDataSource
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.model.ReissueParams

class ReissueBottomSheetViewModel(
    private val initParams: ReissueParams,
    private val reissueCard: ReissueDataSource,
    router: MainRouter,
    private val activityInteractionAssistant: ActivityInteractionAssistant,
) : BaseViewModel3<ReissueBottomSheetState>(
    initialState = ReissueBottomSheetState.create(initParams),
    router = router,
    activityMessenger = activityInteractionAssistant
) {

    /**
     * The flow keeps no replay, so only collectors already subscribed when the request succeeds
     * receive the signal.
     */
    private val _refreshFlow = MutableSharedFlow<Unit>()
    val refreshFlow = _refreshFlow.asSharedFlow()

    override fun onBackPressed() {
        router.clearStack()
    }

    fun openLink(link: String) {
        navigateCommand(WebSiteScreen(link))
    }

    fun startReissueFlow() {
        execute(
            request = { reissueCard.fetchReissueData() },
            onStart = { updateState { copy(isLoading = true) } },
            onSuccess = { _refreshFlow.emit(Unit) },
            onError = {
                onBackPressed()
                activityInteractionAssistant.showProfileApiError(it.apiErrorCode)
            }
        )
    }

    /**
     * Builds a view model for the given ReissueParams, which become both initParams and the
     * initial state.
     */
    interface ReissueBottomSheetViewModelFactory {

        fun create(params: ReissueParams): ReissueBottomSheetViewModel

    }

}
