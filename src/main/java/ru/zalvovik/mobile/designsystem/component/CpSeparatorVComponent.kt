/*
 * Draws a thin vertical line: a child view cp_separator_solid_width wide that fills the full
 * height, in the subtle border color at SEPARATOR_ALPHA opacity. The container's minimum width is
 * set separately to cp_separator_width.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.mobile.designsystem.R

/**
 * Компонент, представляющий вертикальный разделитель
 */
class CpSeparatorVComponent(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    init {
        minimumWidth = resources.getDimensionPixelSize(R.dimen.cp_separator_width)
        View(context).apply {
            layoutParams = LayoutParams(
                resources.getDimensionPixelSize(R.dimen.cp_separator_solid_width),
                LayoutParams.MATCH_PARENT,
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.cp_border_neutral_subtle))
            alpha = SEPARATOR_ALPHA
        }.let(::addView)
    }
}
