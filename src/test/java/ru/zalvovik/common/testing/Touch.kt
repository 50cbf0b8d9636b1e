package ru.zalvovik.common.testing

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/**
 * Touches the middle of [view] as a finger does: a press and a release sent to its window at that place, so whatever
 * lies on top there (the view, or a view that covers it) takes the touch. Unlike performClick, a covered or hidden view
 * gets nothing.
 */
fun touch(view: View) {
    val at = IntArray(2).also(view::getLocationInWindow)
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
}
