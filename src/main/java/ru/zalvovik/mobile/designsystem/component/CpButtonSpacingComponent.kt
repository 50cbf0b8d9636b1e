/*
 * Frame layout whose only content is the button spacing layout, inflated into itself at
 * construction.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.zalvovik.mobile.designsystem.R

class CpButtonSpacingComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.cp_component_button_spacing, this)
    }

}
