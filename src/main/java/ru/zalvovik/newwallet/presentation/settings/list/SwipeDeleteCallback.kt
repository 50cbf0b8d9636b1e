/*
 * Lets a list row be swiped left to delete it, painting a colored background and a trash icon
 * under the row while it moves. A finished swipe hands the row's absolute adapter position to the
 * onSwiped lambda, and dragging rows to reorder them is refused. The icon bitmap is built once, on
 * first draw, while the path and paint are created again on every frame.
 */
package ru.zalvovik.newwallet.presentation.settings.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.DimenRes
import ru.zalvovik.newwallet.DrawableIds

internal class SwipeDeleteCallback(
    private val context: Context,
    private val onSwiped: (accountPosition: Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, 4) { // no drag directions, swipe to the left only

    companion object {
        /**
         * Path.addRoundRect takes an x and a y radius for each of four corners, hence eight
         * values.
         */
        const val CORNER_COUNT = 8
        private fun createDeleteIcon(callback: SwipeDeleteCallback) =
            callback.context.resources.getDimensionPixelSize(DimenRes.swipe_delete_icon_size).let {
                // The bitmap is square, with each side equal to the icon size dimension in pixels;
                // the !! throws if the drawable cannot be loaded.
                getDrawable(callback.context, DrawableIds.ic_trash)!!.toBitmap(width = it, height = it)
            }
    }

    private val deleteIconLazy = lazy { createDeleteIcon(this) }

    private val deleteIcon by deleteIconLazy
    /**
     * All radii are zero, so addRoundRect draws a plain rectangle.
     */
    private val cornerRadii = FloatArray(CORNER_COUNT) { 0F }
    private val iconMargin = context.resources.getDimension(DimenRes.swipe_delete_icon_margin)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onSwiped(viewHolder.absoluteAdapterPosition)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // dX is 0 when the row rests in place, and then nothing is painted under it.
        if (dX != 0F) {
            val item = viewHolder.itemView
            val background = item.run {
                RectF(
                    if (dX < -50f) 0f else 50f,
                    y,
                    recyclerView.width.toFloat(),
                    y + height.toFloat()
                )
            }

            val path = Path()
            val paint = Paint().apply {
                color = getColor(context, ColorRes.errorBackground)
            }
            path.addRoundRect(background, cornerRadii, Path.Direction.CW)

            canvas.drawPath(path, paint)
            // The icon sits iconMargin in from the list's right edge and iconMargin below the
            // row's top.
            canvas.drawBitmap(
                deleteIcon,
                recyclerView.width - iconMargin - deleteIcon.width,
                background.top + iconMargin,
                Paint(),
            )
        }
        // The base implementation moves the row by dX and dY, uncovering what was painted above.
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive,
        )
    }
    /**
     * Returning false rejects every move, matching the zero drag directions.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean =
        false
}
