package ru.zalvovik.common.testing

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Touches the middle of the part of [view] in sight (a row cut by its list's end is touched above the cut) as a finger
 * does, once it is drawn (a dialog's button is laid out on the next frame): a press and a release sent to its window at
 * that place, so whatever lies on top there (the view, or a view that covers it) takes the touch. Unlike performClick, a
 * covered or hidden view gets nothing.
 */
fun touch(view: View) {
    val seen = Rect()
    if (!view.getGlobalVisibleRect(seen)) awaitMain(5_000, 20, "$view in sight") { view.getGlobalVisibleRect(seen) }
    touchAt(view.rootView, seen.exactCenterX(), seen.exactCenterY())
}

/** A press and a release sent to the window of [root] at ([x], [y]), so whatever lies on top there takes the touch. */
fun touchAt(root: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** Whether [view] lies wholly in sight on its window. */
fun wholeInSight(view: View) = Rect().let { view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height }

/**
 * Swipes [on] as a finger does (a press in the middle of its part in sight, slow moves, a release), up while [view] lies
 * below the part of the screen that holds it and down while above, until [view] is wholly in sight and the page still.
 */
fun swipeIntoView(view: View, on: View) {
    val area = generateSequence(view.parent as? View) { it.parent as? View }.first(::wholeInSight)
    val box = Rect().also(area::getGlobalVisibleRect)
    repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        if (wholeInSight(view)) return
        val at = IntArray(2).also(view::getLocationInWindow)
        // how far it lies out, and some more for the finger's first moves, which only start the drag
        val out = if (at[1] < box.top) box.top - at[1] else box.bottom - at[1] - view.height
        val by = out.coerceIn(-box.height() / 2, box.height() / 2) + Integer.signum(out) * 24
        val start = Rect().also { check(on.getGlobalVisibleRect(it)) { "$on is not in sight" } }
        var time = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) {
            val event = MotionEvent.obtain(time, time, action, start.exactCenterX(), y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            time += 50
        }
        send(MotionEvent.ACTION_DOWN, start.exactCenterY())
        for (i in 1..20) send(MotionEvent.ACTION_MOVE, start.exactCenterY() + by * i / 20f)
        send(MotionEvent.ACTION_MOVE, start.exactCenterY() + by)
        send(MotionEvent.ACTION_UP, start.exactCenterY() + by)
        // the page settles (its fling, a stretched edge) as a finger waits for it: a press on a moving page only stops it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
    shadowOf(Looper.getMainLooper()).idle()
    check(wholeInSight(view)) { "$view is not in sight after swiping" }
}
