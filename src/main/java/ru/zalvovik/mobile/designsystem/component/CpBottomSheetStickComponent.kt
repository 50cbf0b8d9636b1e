/*
 * Draws a translucent handle for bottom sheets at 20% opacity, with its size taken from dimension
 * resources.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ru.zalvovik.mobile.designsystem.R

private const val STICK_ALPHA = 0.2f

/**
 * Планка для bottom sheet
 */
class CpBottomSheetStickComponent(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    init {
        setBackgroundResource(R.drawable.cp_bottom_sheet_stick_redesign)
        alpha = STICK_ALPHA
    }

    /**
     * resolveSize keeps the resource size unless the parent's spec limits it. EXACTLY uses the
     * spec size, and AT_MOST caps at it. For example, a width of 40px under AT_MOST 30 gives 30.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val stickWidth = resources.getDimensionPixelSize(R.dimen.cp_bottom_sheet_stick_width)
        val stickHeight = resources.getDimensionPixelSize(R.dimen.cp_bottom_sheet_stick_height)

        setMeasuredDimension(
            resolveSize(stickWidth, widthMeasureSpec),
            resolveSize(stickHeight, heightMeasureSpec)
        )
    }
}
