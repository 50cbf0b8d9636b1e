/*
 * Drives the education screen's state. On creation it either fetches stories options and
 * initializes the SDK with the returned key and user id, or publishes the blocks at once if the
 * SDK is already initialized. A failure shows the error placeholder plus an API error message, and
 * retry restarts the fetch. Loading is cleared only when the fragment calls onStoriesReady, not
 * when blocks are published.
 */
package ru.zalvovik.newwallet.feature.education

import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.newwallet.data.analytics.education.EducationAnalytics
import ru.zalvovik.newwallet.feature.education.model.EducationBlockList
import ru.zalvovik.newwallet.feature.stories.data.model.StoriesOptionsResponse
import ru.zalvovik.newwallet.feature.stories.domain.StoriesInteractor

class EducationViewModel(
    router: MainRouter,
    educationAnalytics: EducationAnalytics,
    private val storyInteractor: StoriesInteractor,
    private val activityInteractionAssistant: ActivityMessenger
) : BaseViewModel2<EducationState>(
    state = EducationState(),
    router = router,
    analytics = activityInteractionAssistant
) {

    init {
        // If the SDK is already set up, no request is made.
        if (!storyInteractor.isSdkInitialized) {
            loadStoriesOptions()
        } else {
            showEducationBlocks()
        }
        educationAnalytics.logView()
    }

    private fun loadStoriesOptions() {
        // The third handler moves the state back to loading.
        launchRx(
            storyInteractor.profileObservable,
            ::onStoriesOptionsLoaded,
            ::onStoriesError,
            ::onRetryErrorClicked
        )
    }

    private fun onStoriesOptionsLoaded(response: StoriesOptionsResponse) {
        // Initialization happens before the blocks are published.
        storyInteractor.initialize(response.apiKey, response.userId)
        showEducationBlocks()
    }

    private fun onStoriesError(error: ApiException) {
        updateState { showErrorPlaceholderState() }
        activityInteractionAssistant.showApiError(error.apiErrorCode)
    }

    private fun onRetryErrorClicked() {
        updateState { showLoadingState() }
    }

    private fun EducationState.showErrorPlaceholderState() = showErrorPlaceholder()

    private fun EducationState.showLoadingState() = showLoading()

    private fun EducationState.clearStatusState() = clearStatus()

    /**
     * The blocks come from the fixed EducationBlockList rather than from the response.
     */
    private fun EducationState.withEducationBlocks() = copy(educationBlocks = EducationBlockList.blocks)

    /**
     * This only restarts the request and does not change the state itself.
     */
    fun retry() {
        loadStoriesOptions()
    }

    fun onStoriesReady() {
        updateState { clearStatusState() }
    }

    private fun showEducationBlocks() {
        updateState { withEducationBlocks() }
    }
}
