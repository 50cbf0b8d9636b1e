/*
 * Drives the passcode activity. On creation it opens the passcode fragment screen through the
 * dialog router and links activity lifecycle callbacks to a shared event stream, which the
 * activity treats as a signal to finish. Showing and dismissing toasts copies the nested toast
 * settings into a new state.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.zalvovik.core.navigation.old.DialogRouter
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.ToastViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.core.ui.utils.activity.MessageState
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFragmentScreen

internal class PassCodeViewModel(
    router: MainRouter,
    passCodeRouter: DialogRouter,
    activityInteractionAssistant: ActivityMessenger,
) : ToastViewModel<PassCodeActivityState>(
    initialState = PassCodeActivityState(),
    router = router,
    activityMessenger = activityInteractionAssistant,
) {

    /**
     * Has no replay and no buffer, so an emit with no active collector returns at once and the
     * event is lost. Only events sent while the activity is collecting close it.
     */
    private val eventsFlow = MutableSharedFlow<Unit>()
    val toastStateFlow: SharedFlow<Unit>
        get() = eventsFlow.asSharedFlow()

    init {
        // Runs once per view model instance, so a configuration change does not push the fragment
        // screen again.
        passCodeRouter.navigateTo(PassCodeFragmentScreen.INSTANCE)

        activityInteractionAssistant.apply {
            // Both callbacks send the same Unit event, so the collector cannot tell which one
            // fired.
            launchWhenCreated(viewModelScope) {
                eventsFlow.emit(Unit)
            }

            launchWhenResumed(viewModelScope) {
                eventsFlow.emit(Unit)
            }
        }
    }

    override fun dismissToast() {
        // Only visible changes, and the other toast fields keep their last values.
        updateState { old ->
            old.copy(
                toastNotificationState = old.toastNotificationState.copy(
                    visible = false,
                )
            )
        }
    }

    override fun showToast(event: MessageState.ShownMessage) {
        updateState { old ->
            old.copy(
                toastNotificationState = old.state.copy(
                    visible = true,
                    description = event.description,
                    type = event.type.toCpToastNotificationType(),
                    title = event.title,
                    textButton = event.textButton,
                    showActionButton = event.showActionButton,
                    showCloseButton = event.showCloseButton,
                    enableAutoHide = event.enableAutoHide,
                    hideOnBackStackChanged = event.hideOnBackStackChanged,
                    onCloseClicked = event.onCloseClicked,
                    onActionClicked = event.onActionClicked,
                )
            )
        }
    }
}
