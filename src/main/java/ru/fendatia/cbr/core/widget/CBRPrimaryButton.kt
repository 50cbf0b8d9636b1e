/*
 * Extends the Material button, calling AnalyticsHelper.track() once when the button is constructed
 * and again on every measure pass. Measuring is otherwise left unchanged.
 */
package ru.fendatia.cbr.core.widget

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes

import com.google.android.material.button.MaterialButton

import ru.fendatia.cbr.internal.core.presentation.helper.AnalyticsHelper

public class CBRPrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    init {
        AnalyticsHelper.track()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The call runs before super.onMeasure on each pass, so one layout that measures the
        // button several times triggers it several times.
        AnalyticsHelper.track()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
