/*
 * Drives the reason-selection screen. Selecting a reason stores it; when the reason's link carries
 * a storyId, the matching story opens, and story options are loaded and the SDK initialized first
 * if needed. isLoading is raised while stories load and cleared by a load error or by the story
 * callback's onShow or onError. Continuing logs the typed text or the reason's string to analytics
 * and navigates to the acceptance screen.
 */
package ru.zalvovik.features.removeaccount.impl.reasons

import ru.zalvovik.stories.inappstory.impl.data.StoriesOptionsResponse
import androidx.compose.ui.text.input.TextFieldValue
import com.inappstory.sdk.stories.callbacks.IShowStoryCallback
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseStateViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.removeaccount.api.analytics.RemoveAccountAnalytics
import ru.zalvovik.features.removeaccount.impl.acceptance.AcceptanceScreen
import ru.zalvovik.features.removeaccount.impl.reasons.model.RemoveAccountReason
import ru.zalvovik.stories.inappstory.impl.StoriesManager

@Suppress("LongParameterList")
internal class RemoveReasonsViewModel(
    router: MainRouter,
    private val resourceProvider: ResourceProvider,
    private val activityInteractionAssistant: ActivityMessenger,
    private val removeAccountLogger: RemoveAccountAnalytics,
    private val storyInteractor: StoriesManager,
) : BaseStateViewModel<RemoveReasonsState>(
    RemoveReasonsState(),
    router,
    activityInteractionAssistant = activityInteractionAssistant,
) {

    /**
     * Shared by both showStory paths, so either outcome ends the loading state.
     */
    private val storyCallback = object : IShowStoryCallback {
        override fun onError() {
            reduceState { copy(isLoading = false) }
        }

        override fun onShow() {
            reduceState { copy(isLoading = false) }
        }
    }

    private fun showStories(
        storyId: String,
    ) {
        // Loading is raised in onStart. On success the flag stays on until storyCallback fires,
        // while a load error clears it and shows the API error.
        execute(
            request = { storyInteractor.loadStories().map { it as StoriesOptionsResponse } },
            onStart = {
                reduceState { copy(isLoading = true) }
            },
            onSuccess = { storiesOptionResponse ->
                with(storyInteractor) {
                    initialize(storiesOptionResponse.apiKey, storiesOptionResponse.userId)
                    showStory(storyId, storyCallback)
                }
            },
            onError = { error ->
                reduceState { copy(isLoading = false) }
                activityInteractionAssistant.showApiError(error.apiErrorCode)
            },
        )
    }

    fun onContinue() {
        // Nothing is tracked when no reason is selected, but navigation still happens. Typed text
        // is tracked as-is, and empty text falls back to the selected reason's string resource.
        state.selectedReason?.let {
            val enterReasonStr = state.otherReasonText.text.ifEmpty { null }
            removeAccountLogger.trackReason(
                enterReasonStr ?: resourceProvider.getString(it.reasonId)
            )
        }
        navigateCommand(AcceptanceScreen())
    }

    fun onReasonSelected(
        reason: RemoveAccountReason,
    ) {
        reduceState { copy(selectedReason = reason) }
        // Reasons without a link or a storyId query parameter only update the selection.
        val id = reason.link?.getQueryParameter("storyId") ?: return
        if (!storyInteractor.isSdkInitialized()) {
            showStories(id)
            return
        }
        storyInteractor.showStory(id, storyCallback)
    }

    fun onOtherReasonChanged(value: TextFieldValue) {
        reduceState { copy(otherReasonText = value) }
    }
}
