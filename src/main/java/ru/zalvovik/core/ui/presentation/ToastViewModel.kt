package ru.zalvovik.core.ui.presentation

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.BaseRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.core.ui.utils.activity.ToastNotificationEvent
import ru.zalvovik.core.ui.utils.activity.ToastNotificationType

/**
 * Toast state lives in the screen state; show and hide requests come from dialogMessageSource.
 */
public abstract class ToastViewModel(
    state: ScreenStateHolder,
    router: BaseRouter,
    protected val navigationBridge: NavigationDispatcher? = null,
    private val dialogMessageSource: ActivityMessenger,
) : BaseViewModel2(state, router, dialogMessageSource, navigationBridge) {

    public val isToastVisible: Boolean
        get() = stateValue.state.isVisible

    public val toastNotifications: Flow<ToastNotificationEvent>
        get() = dialogMessageSource.messageFlow

    /**
     * No replay and no buffer: emit is dropped with no collector and otherwise suspends until
     * collectors take it.
     */
    private val _toastEventFlow = MutableSharedFlow<ToastNotificationType>()
    val toastEventFlow: SharedFlow<ToastNotificationType> = _toastEventFlow.asSharedFlow()

    abstract fun showToast(state: ToastNotificationEvent.ShownMessage)

    abstract fun onCloseToastNotification()

    public suspend fun onToastEventPassedByLifecycle(event: ToastNotificationEvent) {
        when (event) {
            ToastNotificationEvent.HiddenMessage -> {
                onCloseToastNotification()
            }
            is ToastNotificationEvent.ShownMessage -> {
                // Emitted before showing, so showToast waits until the activity's vibration
                // collector has received the type.
                _toastEventFlow.emit(event.type)
                showToast(event)
            }
        }
    }

    val backStackListener: FragmentManager.OnBackStackChangedListener =
        FragmentManager.OnBackStackChangedListener {
            // Only toasts flagged hideOnBackStackChanged close on navigation.
            if (stateValue.state.hideOnBackStackChanged) {
                onCloseToastNotification()
            }
        }

    /**
     * Overrides must call super or the toast stays open after stop.
     */
    open fun onStop() {
        onCloseToastNotification()
    }
}
