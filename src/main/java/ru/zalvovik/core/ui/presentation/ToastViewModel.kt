/*
 * Base view model that turns messenger messages into toast state and emits a type event for each
 * shown toast. Subclasses decide how showToast and dismissToast change the state; this class
 * decides when they are called: on hide messages, on back-stack changes when the state's flag is
 * set, and on stop.
 */
package ru.zalvovik.core.ui.presentation

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.BaseRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.core.ui.utils.activity.MessageState
import ru.zalvovik.core.ui.utils.activity.ToastNotificationType

public abstract class ToastViewModel<S : ScreenStateHolder>(
    initialState: S,
    router: BaseRouter,
    protected val navigationBridge: NavigationDispatcher? = null,
    activityMessenger: ActivityMessenger,
) : BaseViewModel2<S>(initialState, router, activityMessenger, navigationBridge) {

    /**
     * Same as the primary constructor, with no navigation dispatcher.
     */
    constructor(initialState: S, router: BaseRouter, activityInteractionAssistant: ActivityMessenger) :
        this(initialState, router, null, activityInteractionAssistant)

    private val dialogMessageSource: ActivityMessenger = activityMessenger

    public val isToastVisible: Boolean
        get() = stateValue.state.visible

    public val toastNotifications: Flow<MessageState>
        get() = dialogMessageSource.messageFlow

    /**
     * With no replay and no buffer, emit suspends until the current collectors take the value, and
     * the value is lost if none is collecting.
     */
    private val _toastEventFlow = MutableSharedFlow<ToastNotificationType>()
    val toastEventFlow: SharedFlow<ToastNotificationType> = _toastEventFlow.asSharedFlow()

    abstract fun showToast(state: MessageState.ShownMessage)

    abstract fun dismissToast()

    public suspend fun onToastEventPassedByLifecycle(event: MessageState) {
        when (event) {
            MessageState.HiddenMessage -> {
                dismissToast()
            }
            is MessageState.ShownMessage -> {
                // The type is emitted before showToast, so the suspending emit can delay showing
                // the toast until the vibration collector has received it.
                _toastEventFlow.emit(event.type)
                showToast(event)
            }
        }
    }

    val backStackListener: FragmentManager.OnBackStackChangedListener =
        FragmentManager.OnBackStackChangedListener {
            if (stateValue.state.hideOnBackStackChanged) {
                dismissToast()
            }
        }

    open fun onStop() {
        dismissToast()
    }
}
