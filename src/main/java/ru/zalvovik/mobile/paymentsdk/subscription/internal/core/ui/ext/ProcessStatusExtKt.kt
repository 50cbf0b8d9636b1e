/*
 * Maps a CustomViewState onto a CpProcessStatusComponent: the idle state hides the component,
 * while the loading and waiting-for-confirmation states show it with an icon, a title and a
 * subtitle.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

import androidx.core.view.isVisible
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.CustomViewState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.IdleStatus
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.WaitForClientConfirmation
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiTextResolver

/** Установка состояний `idle`, `loading` и `waitForClientConfirmation` в компонент процесса обработки событий. */
internal fun CpProcessStatusComponent.bindProcessStatus(state: CustomViewState?) {
    // A null state, or any other subtype, falls to the else branch and leaves the component as it
    // was.
    when (state) {
        IdleStatus -> {
            isVisible = false
        }
        is LoadingState -> {
            isVisible = true
            setIcon(CpProcessStatusComponent.Status.Processing)
            // Loading text is resolved against the view's resources through UiTextResolver, while
            // the confirmation branch assigns its title and description directly.
            title = UiTextResolver.resolve(state.title, resources)
            subtitle = UiTextResolver.resolve(state.description, resources)
            // Only the loading branch clears focus and hides the keyboard.
            ComponentExtensions.clearFocusAndHideKeyboard(this)
        }
        is WaitForClientConfirmation -> {
            isVisible = true
            setIcon(CpProcessStatusComponent.Status.Icon(R.drawable.cpsb_ic_wait, R.color.cp_icon_warning))
            title = state.title
            subtitle = state.description
        }
        else -> Unit
    }
}
