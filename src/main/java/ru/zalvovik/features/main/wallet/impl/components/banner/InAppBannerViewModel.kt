/*
 * Sets up the banner visibility state. When the view model is created, it subscribes to the
 * stories manager's user id flow in viewModelScope. On each emission it sets userIdSet to true
 * through reduceState. Nothing in this code sets the flag back to false.
 */
package ru.zalvovik.features.main.wallet.impl.components.banner

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.stories.inappstory.impl.StoriesManager

internal class InAppBannerViewModel(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    storyInteractor: StoriesManager
) : BaseViewModel3<InAppBannerState>(
    initialState = InAppBannerState(),
    router = router,
    activityMessenger = activityInteractionAssistant
) {
    /**
     * The emitted value is never inspected. The first emission sets userIdSet; the StateFlow
     * already skips repeated equal values.
     */
    init {
        // mapLatest cancels an unfinished reduction if a newer id arrives, and collection stops
        // when viewModelScope is cleared.
        storyInteractor.userIdFlow
            .mapLatest { reduceState { state -> state.copy(userIdSet = true) } }
            .launchIn(viewModelScope)
    }
}
