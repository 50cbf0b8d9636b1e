/*
 * Wraps the In App Stories SDK singleton. createManager builds and registers the manager, and the
 * listener setters and show methods then act on whatever InAppStoryManager.getInstance() returns,
 * so they depend on createManager having run first. Call-to-action links are also shown through
 * the ActivityMessenger.
 */
package ru.zalvovik.stories.inappstory.impl

import android.content.Context
import android.net.Uri
import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.callbacks.IShowStoryCallback
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger

/**
 * Фасад управления In App Stories на уровне Android.
 */
class InAppStoryController(

    private val context: Context,
    val router: ActivityMessenger
) {

    /**
     * The user id is passed both as the SDK user and as the user_code placeholder. SDK exceptions
     * go to onError, and the common appearance comes from the same StoryAppearance source that
     * showOnboarding and showStory use.
     */
    fun createManager(
        apiKey: String,
        userId: String,
        onError: (Throwable) -> Unit
    ) = InAppStoryManager.Builder()
        .apiKey(apiKey)
        .userId(userId)
        .placeholders(mapOf("user_code" to userId))
        .cacheSize(-1)
        .create().apply {
            setExceptionCallback { onError(it) }
            AppearanceManager.setCommonInstance(
                StoryAppearance.getOrCreateAppearanceManager(context)
            )
        }

    fun logout() {
        // Does nothing when no manager instance exists.
        InAppStoryManager.getInstance()?.userLogout()
    }

    /**
     * Each call-to-action first closes the story reader, then shows the link inline, and finally
     * passes the same link to onCallToAction.
     */
    fun setCallToActionListener(onCallToAction: (text: String) -> Unit) =
        InAppStoryManager.getInstance()
            .setCallToActionCallback { _, _, link, _ ->
                InAppStoryManager.closeStoryReader()
                router.showInlineMessage(link)
                onCallToAction(link)
            }

    fun setCloseStoryListener(onCloseStory: () -> Unit) =
        InAppStoryManager.getInstance()
            .setCloseStoryCallback { data, action -> onCloseStory() }

    fun setShowSlideListener(onShowSlide: () -> Unit) =
        InAppStoryManager.getInstance()
            .setShowSlideCallback { onShowSlide() }

    fun setShowStoryListener(onShowStory: () -> Unit) =
        InAppStoryManager.getInstance()
            .setShowStoryCallback { _, _ -> onShowStory() }

    fun showOnboarding() = InAppStoryManager.getInstance()
        .showOnboardingStories(context, StoryAppearance.getOrCreateAppearanceManager(context))

    fun showStory(storyId: String, callback: IShowStoryCallback?) = InAppStoryManager.getInstance()
        .showStory(
            storyId,
            context,
            StoryAppearance.getOrCreateAppearanceManager(context),
            callback
        )

    companion object {
        // Returns the storyId query parameter, or null when the Uri is null or lacks it; for
        // example a Uri ending in ?storyId=42 gives "42".
        fun parseStoryId(storyUri: Uri?) = storyUri?.getQueryParameter("storyId")
    }
}
