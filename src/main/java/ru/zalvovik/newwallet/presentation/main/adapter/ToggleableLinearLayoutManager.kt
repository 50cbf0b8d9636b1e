/*
 * Wraps LinearLayoutManager with a flag that can block scrolling: both orientation checks return
 * false while the flag is off, and otherwise defer to the base class, so the configured
 * orientation still decides which axis scrolls.
 */
package ru.zalvovik.newwallet.presentation.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager whose scrolling can be switched off.
 */
@SuppressLint("WrongConstant")
class ToggleableLinearLayoutManager constructor(
    context: Context, orientation: Int = LinearLayoutManager.HORIZONTAL, reverseLayout: Boolean = false) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private var scrollEnabled = true

    /**
     * Takes effect the next time RecyclerView asks canScrollVertically or canScrollHorizontally;
     * nothing here requests a new layout.
     */
    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled && super.canScrollHorizontally()
    }

}
