/*
 * A click listener that drops clicks arriving within 400 ms of the last accepted one, hides the
 * soft keyboard, then sends ButtonClickedEvent to the view model. Listeners built with the same
 * LongRef share one debounce window.
 */
package spay.payment

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

internal class DebouncedClickListener2(
    private val lastClickTime: Ref.LongRef,
    private val fragment: LifecycleOwnerRef,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore clicks within 400 ms of the previous accepted one
        if ((SystemClock.elapsedRealtime() - lastClickTime.element) < 400) return
        lastClickTime.element = SystemClock.elapsedRealtime()
        val activity = fragment.requireActivity()
        // When no view has focus, a fresh View is passed so hideKeyboard still gets a non-null
        // view.
        activity.currentFocus?.let { KeyboardUtils.hideKeyboard(activity, it) }
            ?: KeyboardUtils.hideKeyboard(activity, View(activity))
        fragment.viewModel.onEvent(ButtonClickedEvent)
    }
}
