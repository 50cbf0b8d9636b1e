/*
 * RecyclerView decoration that adds a top gap of topSpacing, converted from the given unit to
 * pixels, above every item except the one at adapter position 0.
 */
package ru.zalvovik.newwallet.utils

import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    private val topSpacing: Int = 0,
    private val unit: Int = TypedValue.COMPLEX_UNIT_PX
) : RecyclerView.ItemDecoration() {

    /**
     * For example, 8 with COMPLEX_UNIT_DIP at density 2.0 gives 16 px. The float result is
     * truncated, and the default PX unit returns the value unchanged.
     */
    private fun Int.toPixels(metrics: DisplayMetrics) =
        TypedValue.applyDimension(unit, toFloat(), metrics).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) return // don't add top margin

        val displayMetrics = view.context.resources.displayMetrics
        outRect.set(
            0,
            topSpacing.toPixels(displayMetrics),
            0,
            0
        )
    }
}
