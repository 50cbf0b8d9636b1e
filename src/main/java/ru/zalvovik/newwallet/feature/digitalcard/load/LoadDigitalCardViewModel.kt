/*
 * Loads the card issue data, then either opens the main digital card screen or shows an error
 * placeholder. Each load sets state to progress visible and placeholder hidden. On success, a null
 * issue status counts as UNKNOWN. UNKNOWN keeps the user here with the placeholder. Any other
 * status makes the local router replace the screen, passing the status and the full response. On
 * failure, the error is logged, the API error code goes to the activity assistant, and the
 * placeholder is shown.
 */
package ru.zalvovik.newwallet.feature.digitalcard.load

import ru.zalvovik.core.navigation.old.FlowRouter
import ru.zalvovik.core.navigation.old.MainRouter as UIRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2 as BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityInteractionAssistant
import ru.zalvovik.data.model.CardStatus
import ru.zalvovik.features.main.digitalcard.api.navigation.main.MainDigitalCardParams
import ru.zalvovik.features.main.digitalcard.api.navigation.main.MainNavigation
import ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository
import timber.log.Timber

class LoadDigitalCardViewModel(
    private val localRouter: FlowRouter,
    private val digitalCardInteractor: CardTokenizationRepository,
    private val activityInteractionAssistant: ActivityInteractionAssistant,
    private val mainDigitalCardScreenNavigator: MainNavigation,
    router: UIRouter,
) : BaseViewModel<LoadDigitalCardState>(
    LoadDigitalCardState(),
    router,
    activityInteractionAssistant
) {

    /**
     * Entry point for the placeholder tap; it runs the same path as a load triggered by onResume.
     */
    fun reload() {
        loadDigitalCard()
    }

    /**
     * The onFinally callback only clears progress; each outcome branch sets isErrorPlaceholder
     * itself.
     */
    fun loadDigitalCard() {
        launchCoroutine(
            action = { digitalCardInteractor.awaitApiResult() },
            onBeforeLoading = {
                updateState {
                    copy(
                        isProgressVisible = true,
                        isErrorPlaceholder = false,
                    )
                }
            },
            onFinally = {
                updateState {
                    copy(
                        isProgressVisible = false,
                    )
                }
            },
            onSuccess = { responseInfo ->
                val cardStatus = (responseInfo.cardIssueData.cardIssueStatus
                    ?: CardStatus.UNKNOWN)
                when (cardStatus) {
                    // An unknown issue status cannot be shown, so the error placeholder is displayed instead
                    CardStatus.UNKNOWN -> {
                        updateState { copy(isProgressVisible = false, isErrorPlaceholder = true) }
                    }
                    else -> {
                        // Reached for every status except UNKNOWN, including one that was null
                        // before the fallback above.
                        localRouter.replaceWith(
                            mainDigitalCardScreenNavigator.screenFor(
                                MainDigitalCardParams(
                                    cardStatus, responseInfo
                                )
                            )
                        )
                    }
                }
            },
            onFailure = {
                Timber.d(it)
                activityInteractionAssistant.showProfileApiError(it.apiErrorCode)
                updateState {
                    // The placeholder stays until the next load resets it through onBeforeLoading.
                    copy(
                        isProgressVisible = false,
                        isErrorPlaceholder = true,
                    )
                }
            }
        )

    }

    /**
     * Every resume starts a new load, so coming back to this screen fetches the data again, even
     * after an earlier error.
     */
    override fun onResume() {
        loadDigitalCard()
    }

}
