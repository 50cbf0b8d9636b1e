/*
 * Routes taps on ClickableLinkSpan spans in a TextView to either onClick or onSpanClick, and
 * passes every other touch to LinkMovementMethod. An ACTION_DOWN over a span selects the span and
 * records the time. The next ACTION_UP calls onClick if it comes within a second; otherwise it
 * calls onSpanClick if the finger moved less than 10 px. The instance from obtain() is shared, so
 * its position and timing state is common to every TextView that uses it.
 */
package ru.zalvovik.newwallet.utils.extensions

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.MotionEvent
import android.widget.TextView
import ru.zalvovik.newwallet.presentation.chat.utils.ClickableLinkSpan
import kotlin.math.abs

class SpanClickMovementMethod : LinkMovementMethod() {

    /**
     * Position of the previous DOWN or UP event, updated even when no span was hit.
     */
    private var lastX = 0
    private var lastY = 0
    /**
     * Set only on a DOWN over a span; until then it stays 0, so any UP counts as more than a
     * second later.
     */
    private var lastDownTime = 0L

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action: Int = event.action
        return if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val x: Int = event.x.toInt()
            val y: Int = event.y.toInt()
            val distanceX: Int = abs(x - lastX)
            val distanceY: Int = abs(y - lastY)
            lastX = x
            lastY = y
            // Converts view coordinates to layout coordinates: subtract the padding, then add the
            // scroll. For example, x=50 with 16 padding and scrollX 0 gives 34.
            var totalPaddingLeft: Int = x - widget.totalPaddingLeft
            var totalPaddingTop: Int = y - widget.totalPaddingTop
            totalPaddingLeft += widget.scrollX
            totalPaddingTop += widget.scrollY
            val layout: Layout = widget.layout
            val line: Int = layout.getLineForVertical(totalPaddingTop)
            val off: Int = layout.getOffsetForHorizontal(line, totalPaddingLeft.toFloat())
            // A zero-width range returns the spans that cover this offset; only the first one is
            // used.
            val link: Array<ClickableLinkSpan> = buffer.getSpans(off,
                off,
                ClickableLinkSpan::class.java)
            if (link.isNotEmpty()) {
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]))
                        lastDownTime = System.currentTimeMillis()
                    }
                    MotionEvent.ACTION_UP -> {
                        // Example: DOWN at 1000 ms and UP at 1400 ms calls onClick; UP at 2500 ms
                        // after 3 px of movement calls onSpanClick; any other UP is still consumed
                        // but does nothing.
                        if (System.currentTimeMillis() - lastDownTime < 1000) {
                            link[0].onClick(widget)
                        } else if (distanceX < 10 && distanceY < 10) {
                            link[0].onSpanClick(widget)
                        }
                    }
                }
                // Consuming the event here keeps LinkMovementMethod from handling the same touch.
                return true
            } else {
                return super.onTouchEvent(widget, buffer, event)
            }
        } else {
            super.onTouchEvent(widget, buffer, event)
        }
    }

    companion object {

        private var instance: SpanClickMovementMethod? = null

        /**
         * Creates the shared instance lazily on the first call; every later call returns that same
         * object.
         */
        fun obtain(): MovementMethod? {
            if (instance == null) {
                instance = SpanClickMovementMethod()
            }
            return instance
        }
    }

}
