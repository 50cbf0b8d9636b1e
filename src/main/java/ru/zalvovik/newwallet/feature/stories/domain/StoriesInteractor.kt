/*
 * Puts the stories SDK behind the STORIES feature flag, sets it up once through StoriesManager,
 * and shows onboarding stories. initialize creates the manager, registers callbacks, then emits on
 * setupEvents. combine fires only after both flows have emitted, and refreshEvents starts with a
 * value, so onboarding runs once setup succeeds. Later calls on an initialized SDK only change the
 * user id.
 */
package ru.zalvovik.newwallet.feature.stories.domain

import com.inappstory.sdk.InAppStoryManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository
import ru.zalvovik.newwallet.feature.stories.data.StoriesManager
import ru.zalvovik.newwallet.utils.extensions.handleResponse

class StoriesInteractor(
    private val storiesManager: StoriesManager,
    private val featureToggles: SystemDomainRepository,
    private val profileService: ProfileService,
) {

    /**
     * replay = 1 keeps the last event for combine. extraBufferCapacity lets tryEmit succeed
     * without suspending.
     */
    private val setupEvents = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1)
    /**
     * The value seeded here lets combine fire as soon as setupEvents first emits.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1).apply { tryEmit(Unit) }

    init {
        // canShowStories is checked again on each combined emission, so onboarding is skipped if
        // the flag is off by then.
        combine(setupEvents, refreshEvents) { _, _ ->
            if (this.canShowStories) {
                storiesManager.showOnboarding()
            }
        }.launchIn(MainScope())
    }
    /**
     * Проверка на возможность показа историй
     */
    private val canShowStories: Boolean
        get() =
            isSdkInitialized && featureToggles.hasFeature2(FeatureFlag.STORIES)

    /**
     * This getter calls getStoriesOptions on every access.
     */
    val profileObservable
        get() = profileService.getStoriesOptions().handleResponse()

    /**
     * Инициализация SDK
     */
    fun initialize(
        apiKey: String?,
        userId: String?,
        onShowStory: () -> Unit = {},
        onShowSlide: () -> Unit = {},
        onCloseStory: () -> Unit = {},
        onError: (Throwable) -> Unit = { _ -> },
        onUrl: (String) -> Unit = {},
    ) {
        // On an initialized SDK, the new callbacks and onError are not registered; the user id is
        // passed as is, even when null.
        if (isSdkInitialized) {
            InAppStoryManager.getInstance().setUserId(userId)
            return
        }
        if (featureToggles.hasFeature2(FeatureFlag.STORIES)) {
            // A null key or user id becomes an empty string here.
            storiesManager.createManager(apiKey.orEmpty(), userId.orEmpty()) { error ->
                onError(error)
            }
            registerCallbacks(onShowStory, onShowSlide, onCloseStory, onUrl)
            // This first setup event makes the combine in init show onboarding.
            setupEvents.tryEmit(Unit)
        } else {
            // With the flag off, no SDK is created and the caller gets this error.
            onError(Throwable("Stories feature is disabled for user"))
        }
    }

    /**
     * Проверка инициализации SDK
     */
    val isSdkInitialized: Boolean
        get() = InAppStoryManager.getInstance()?.isInitialized == true

    /**
     * All four callbacks go to the SDK instance that createManager just built.
     */
    private fun registerCallbacks(
        onShowStory: () -> Unit,
        onShowSlide: () -> Unit,
        onCloseStory: () -> Unit,
        onUrl: (String) -> Unit,
    ) {
        storiesManager.setShowStoryListener(onShowStory)
        storiesManager.setCloseStoryListener(onCloseStory)
        storiesManager.setShowSlideListener(onShowSlide)
        storiesManager.setCallToActionListener(onUrl)
    }
}
