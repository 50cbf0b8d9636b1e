/*
 * Navigates to OnlineFormScreen on confirm and emits a one-shot signal that the steps sheet uses
 * to dismiss itself.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.presentation.EmptyState
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormScreen

class OnlineFormViewModel(
    activityInteractionAssistant: ActivityMessenger,
    router: MainRouter
) : BaseViewModel2<EmptyState>(EmptyState(),router, activityInteractionAssistant) {

    /**
     * With no replay, an emission made while nothing collects is dropped. The one extra buffer
     * slot lets tryEmit succeed without suspending while one value is pending for a slow
     * collector.
     */
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val eventsFlow = events.asSharedFlow()


    fun onConfirmClick() {
        navigate(OnlineFormScreen())
        // tryEmit does not suspend and returns false if the buffer is full, which drops that
        // signal.
        events.tryEmit(Unit)
    }

}
