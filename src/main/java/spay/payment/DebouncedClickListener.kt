/*
 * Click listener that ignores taps arriving less than 400 ms after the last accepted one and
 * passes accepted taps' data to the action.
 */
package spay.payment

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
	private val lastClickTime: Ref.LongRef,
	private val action: ClickAction,
	private val data: ClickData,
) : View.OnClickListener {

	override fun onClick(v: View) {
		val elapsedRealtime = SystemClock.elapsedRealtime()
		// Example: if the last accepted click was at 1000 ms, a click at 1300 is dropped and one
		// at 1400 passes.
		if (elapsedRealtime - lastClickTime.element >= DEBOUNCE_INTERVAL) {
			lastClickTime.element = SystemClock.elapsedRealtime()
			action.onItemClick(data)
		}
	}

	private companion object {
		private const val DEBOUNCE_INTERVAL = 400L
	}
}
