/*
 * Builds a progress overlay by inflating a layout named by a style attribute into this
 * ConstraintLayout. It then paints an optional dim color behind the layout and gives the child
 * cbr_progress_bg a tinted shape background. Afterward, the text and color setters look up
 * children by id on every call, so they quietly do nothing when the inflated layout lacks those
 * ids.
 */
package ru.fendatia.cbr.core.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.shape.MaterialShapeDrawable

import ru.fendatia.cbr.R
import ru.fendatia.cbr.internal.core.common.getColorStateList
import ru.fendatia.cbr.internal.core.presentation.helper.AnalyticsHelper

public class CBRProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.cbr_ProgressViewStyle,
    @StyleRes defStyleRes: Int = R.style.Widget_CBRProgressView
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.CBRProgressView, defStyleAttr, defStyleRes)

        // Reads the layout resource from cbr_progressViewLayout. Because attachToRoot is true, its
        // children become direct children of this view, which is what the later findViewById calls
        // depend on.
        val layoutRes = arr.getResourceId(R.styleable.CBRProgressView_cbr_progressViewLayout, 0)

        LayoutInflater.from(context).inflate(layoutRes, this, true)

        if (arr.hasValue(R.styleable.CBRProgressView_cbr_dimColor)) {
            // Only the default color of the state list is used, so state-specific entries for the
            // dim color have no effect.
            setBackgroundColor(arr.getColorStateList(context, R.styleable.CBRProgressView_cbr_dimColor).defaultColor)
        }

        // The drawable is built from the same attrs and style resources, so its shape appearance
        // follows the widget's style.
        val bg = MaterialShapeDrawable(context, attrs, defStyleAttr, defStyleRes)

        if (arr.hasValue(R.styleable.CBRProgressView_cbr_progressBackgroundColor)) {
            bg.setTint(
                arr.getColorStateList(
                    context,
                    R.styleable.CBRProgressView_cbr_progressBackgroundColor
                ).defaultColor
            )
        }

        // If the layout has no cbr_progress_bg child, this drawable is dropped, and
        // setProgressBackgroundColor will later find nothing to tint.
        findViewById<View>(R.id.cbr_progress_bg)?.background = bg

        // Recycled only after every attribute has been read, since the array cannot be used once
        // it is returned.
        arr.recycle()

        AnalyticsHelper.track()
        AnalyticsHelper.track()
    }

    /**
     * Returns null when the layout has no cbr_progress_text view, and in that case the setter
     * discards the value.
     */
    var text: CharSequence?
        get() = findViewById<TextView>(R.id.cbr_progress_text)?.text
        set(value) {
            val tv = findViewById<TextView>(R.id.cbr_progress_text) ?: return
            tv.text = value
        }

    private val progressBar: ProgressBar?
        get() = findViewById(R.id.cbr_progress_bar)

    fun setProgressBackgroundColor(@ColorInt color: Int) {
        // The safe cast means only a MaterialShapeDrawable background, such as the one init
        // installs, gets tinted; anything else is ignored.
        val bg = (findViewById<View>(R.id.cbr_progress_bg))?.background as? MaterialShapeDrawable
        bg?.setTint(color)
    }

    fun setProgressBarColor(@ColorInt color: Int) {
        val pb = progressBar ?: return

        // Only the indeterminate tint is set, so a determinate progress drawable keeps its
        // original color.
        pb.indeterminateTintList = ColorStateList.valueOf(color)
    }
}
