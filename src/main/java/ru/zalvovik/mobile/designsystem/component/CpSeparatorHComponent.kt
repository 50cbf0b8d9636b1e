/*
 * Draws a thin horizontal line: a child view spanning the full width and cp_separator_solid_width
 * tall, in the subtle border color at SEPARATOR_ALPHA opacity. The container also gets
 * cp_separator_width as its minimum width.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.mobile.designsystem.R

/**
 * Компонент, представляющий горизонтальный разделитель
 */
class CpSeparatorHComponent(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    init {
        minimumWidth = resources.getDimensionPixelSize(R.dimen.cp_separator_width)
        View(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.cp_separator_solid_width),
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.cp_border_neutral_subtle))
            alpha = SEPARATOR_ALPHA
        }.let(::addView)
    }
}
