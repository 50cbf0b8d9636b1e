/*
 * Declares a CBRTextView variant with no behavior of its own. Only its defaults differ: the
 * cbr_RecorderTextViewStyle theme attribute and the Widget_CBRTextView_Recorder fallback style.
 */
package ru.fendatia.cbr.core.widget

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.fendatia.cbr.R

public class CBRRecorderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.cbr_RecorderTextViewStyle,
    @StyleRes defStyleRes: Int = R.style.Widget_CBRTextView_Recorder
) : CBRTextView(context, attrs, defStyleAttr, defStyleRes)
