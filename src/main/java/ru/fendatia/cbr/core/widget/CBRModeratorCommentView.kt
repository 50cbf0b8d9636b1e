/*
 * Builds a step view that puts itself into the REJECTED step state during construction. Its
 * defaults come from the moderator comment theme attribute and its default widget style.
 */
package ru.fendatia.cbr.core.widget

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.fendatia.cbr.R

class CBRModeratorCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.cbr_ModeratorCommentViewStyle,
    @StyleRes defStyleRes: Int = R.style.Widget_CBRModeratorCommentView
) : CBRStepView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Runs once for each instance, so REJECTED is the starting state unless later code changes
        // it.
        setStepState(this, CBRStepState.REJECTED)
    }
}
