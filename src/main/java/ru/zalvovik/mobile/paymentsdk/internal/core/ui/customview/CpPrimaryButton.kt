/*
 * A MaterialButton with a progress view, inflated from a layout; its title comes from the cp_title
 * attribute and the container gets a vertical gradient background. Enabled state, text and click
 * handling are forwarded to the inner button, and progress is shown or hidden by visibility alone,
 * without touching the enabled state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import ru.zalvovik.mobile.paymentsdk.R

internal class CpPrimaryButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val button: MaterialButton
    private val progress: View

    init {
        inflate(context, R.layout.cp_view_primary_button, this)
        button = findViewById<MaterialButton>(R.id.main_button)!!
        progress = findViewById<View>(R.id.button_progress)!!

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CpPrimaryButton)
        button.text = attributes.getString(R.styleable.CpPrimaryButton_cp_title) ?: ""
        attributes.recycle()

        val color = ContextCompat.getColor(context, R.color.cp_color_screen_background)
        // BOTTOM_TOP runs from the screen background color at the bottom to the same color with
        // alpha 0 at the top, so the upper edge is transparent.
        background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                color,
                ColorUtils.setAlphaComponent(color, 0)
            )
        )
    }

    fun setInProgress(value: Boolean) {
        progress.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Progress counts as active only when VISIBLE; the GONE set by setInProgress(false) reads as
     * false.
     */
    fun isInProgress() = progress.getVisibility() == View.VISIBLE

    override fun setEnabled(value: Boolean) {
        super.setEnabled(value)
        // isEnabled reads back from the inner button, so this line is what makes a new value
        // visible through it.
        button.isEnabled = value
    }

    override fun isEnabled() = button.isEnabled

    var text: String
        get() = button.text.toString()
        set(value) {
            button.text = value
        }

    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }
}
