/*
 * A linear layout manager, horizontal by default, whose scrolling can be switched off at runtime
 * by clearing scrollEnabled. RecyclerView asks the two can-scroll checks before it acts on a drag
 * or fling.
 */
package ru.zalvovik.newwallet.feature.main.view

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Silences lint about the orientation Int handed on to the parent constructor.
 */
@SuppressLint("WrongConstant")
class ToggleableLinearLayoutManager(
    context: Context,
    @RecyclerView.Orientation orientation: Int = HORIZONTAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    // When false, scrolling is blocked in both directions.
    var scrollEnabled: Boolean = true

    override fun canScrollHorizontally(): Boolean {
        // The flag is checked first, so disabling wins even when the orientation allows scrolling.
        return scrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }
}
