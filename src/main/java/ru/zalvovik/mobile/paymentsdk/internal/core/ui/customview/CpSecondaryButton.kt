/*
 * A FrameLayout with a fixed drawable background whose inflated title text is set from the
 * cp_title attribute at construction and read or replaced afterwards through the title property.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.SecondaryButtonBinding

internal class CpSecondaryButton(context: Context, attrs: AttributeSet)
    : FrameLayout(
    context,
    attrs
) {

    private val binding = SecondaryButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = ContextCompat.getDrawable(context, R.drawable.cp_secondary_button_background)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CpSecondaryButton)
        // A missing attribute leaves the title empty rather than null.
        binding.title.text = attributes.getString(R.styleable.CpSecondaryButton_cp_title) ?: ""
        attributes.recycle()
    }

    /**
     * Null text on the title view reads back as an empty string.
     */
    var title: String
        get() = binding.title.text?.toString() ?: ""
        set(value) {
            binding.title.text = value
        }
}
