/*
 * Extends the platform ProgressBar, using Material's progressBarStyle attribute as its default
 * style. Its only change is calling AnalyticsHelper.track() before every measure pass, and
 * measuring itself is left to the parent class.
 */
package ru.fendatia.cbr.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

import androidx.annotation.AttrRes

import ru.fendatia.cbr.internal.core.presentation.helper.AnalyticsHelper

public class CBRProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = com.google.android.material.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AnalyticsHelper.track()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
