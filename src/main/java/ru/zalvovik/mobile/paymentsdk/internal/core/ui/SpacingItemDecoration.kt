/*
 * Adds gaps between RecyclerView items, reading the orientation from a LinearLayoutManager and
 * treating any other layout manager as horizontal.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SpacingItemDecoration(
    private val spaceBetween: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)

        // Layout managers other than LinearLayoutManager are treated as horizontal
        val orientation =
            when (val layoutManager = parent.layoutManager) {
                is LinearLayoutManager -> layoutManager.orientation
                else -> RecyclerView.HORIZONTAL
            }

        // Horizontal lists put spaceBetween on the left of every item except position 0, so gaps
        // appear only between neighbours, never before the first item.
        if (orientation == RecyclerView.HORIZONTAL) {
            if (adapterPosition == 0) {
                outRect.set(0, 0, 0, 0)
            } else {
                outRect.set(spaceBetween, 0, 0, 0)
            }
        } else {
            // Vertical lists give a bottom offset only to items strictly between the first and
            // last. For example, with 4 items, positions 1 and 2 get spaceBetween below them. The
            // !! throws if no adapter is attached.
            val isFirstOrLast =
                adapterPosition == 0 || adapterPosition >= parent.adapter!!.itemCount - 1

            if (isFirstOrLast) {
                outRect.set(0, 0, 0, 0)
            } else {
                outRect.set(0, 0, 0, spaceBetween)
            }
        }
    }
}
