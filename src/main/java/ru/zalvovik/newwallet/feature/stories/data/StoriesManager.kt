/*
 * Wraps the InAppStory SDK for one Android context: it builds the SDK manager with a key and user
 * id, then installs callbacks on the SDK singleton and starts onboarding stories. createManager
 * has to run before the setters and showOnboarding, because those reach the SDK through
 * InAppStoryManager.getInstance(). Each nested listener turns an SDK callback interface into a
 * no-argument lambda and drops the story or slide data.
 */
package ru.zalvovik.newwallet.feature.stories.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseReader
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseStoryCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowSlideCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowStoryAction
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowStoryCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.SlideData
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData
import ru.zalvovik.newwallet.feature.stories.presentation.AppearanceManagerHolder

/**
 * Класс для взаимодействия со сторис
 */
class StoriesManager(private val context: Context) {

    /**
     * Создать [InAppStoryManager]
     */
    fun createManager(
        apiKey: String,
        userId: String,
        onError: (Throwable) -> Unit,
    ): InAppStoryManager {
        // The user id is also sent as the "user_code" placeholder value, so stories can insert it
        // into their content.
        return InAppStoryManager.Builder()
            .apiKey(apiKey)
            .userId(userId)
            .placeholders(
                mapOf("user_code" to userId)
            )
            // -1: без ограничения размера кэша
            .cacheSize(-1)
            .create()
            .apply{
                // Any exception the SDK reports is passed straight to the caller's onError.
                setExceptionCallback { throwable ->
                    onError(throwable)
                }
                // The shared appearance is set right after creation, so readers opened later use
                // the holder's style; showOnboarding passes the same holder's manager.
                AppearanceManager.setCommonInstance(AppearanceManagerHolder.instance.getAppearanceManager(context))
            }
    }

    /**
     * CTA callback. Открываем диплинки из CTA
     */
    fun setCallToActionListener(onUrl: (String) -> Unit) {
        // Only the third argument, the url, is used. The reader is closed first, then the link is
        // opened, then onUrl runs; if startActivity throws because no app handles the url, onUrl
        // is not reached.
        InAppStoryManager.getInstance().setCallToActionCallback {  _, _, url, _ ->
            InAppStoryManager.closeStoryReader()
            openUrl(url)
            onUrl(url)
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an Activity.
     */
    fun openUrl(url: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse(url)
            })
    }

    fun setCloseStoryListener(action: () -> Unit) {
        InAppStoryManager.getInstance()
            .setCloseStoryCallback(CloseListener(action))
    }

    fun setShowSlideListener(action: () -> Unit) {
        InAppStoryManager.getInstance()
            .setShowSlideCallback(ShowSlideListener(action))
    }

    fun setShowStoryListener(action: () -> Unit) {
        InAppStoryManager.getInstance()
            .setShowStoryCallback(ShowStoryListener(action))
    }

    /**
     * This needs an SDK instance created by createManager.
     */
    fun showOnboarding() {
        InAppStoryManager.getInstance()
            .showOnboardingStories(context, AppearanceManagerHolder.instance.getAppearanceManager(context))
    }

    /**
     * The SDK method's parameter is also named action and hides the field, so the field is reached
     * through this.action.
     */
    class ShowStoryListener(
        private val action: () -> Unit,
    ) : ShowStoryCallback {

        override fun showStory(storyData: StoryData, action: ShowStoryAction?) {
            this.action.invoke()
        }
    }

    class ShowSlideListener(
        private val action: () -> Unit,
    ) : ShowSlideCallback {

        /**
         * The slide data may be null; it is ignored.
         */
        override fun showSlide(storyData: SlideData?) {
            this.action.invoke()
        }
    }

    class CloseListener(
        private val action: () -> Unit,
    ) : CloseStoryCallback {

        override fun closeStory(slideData: SlideData?, readerAction: CloseReader?) {
            action.invoke()
        }
    }
}
