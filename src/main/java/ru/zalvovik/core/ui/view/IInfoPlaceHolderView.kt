/*
 * Abstract LinearLayout base that passes all four constructor arguments unchanged to
 * LinearLayout's four-argument constructor.
 */
package ru.zalvovik.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class IInfoPlaceHolderView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes)
