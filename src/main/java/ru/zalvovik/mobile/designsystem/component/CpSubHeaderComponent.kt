/*
 * Shows one sub-header line inflated from its binding into this frame layout, with a text property
 * that reads and writes the header view directly.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentSubHeaderBinding

public class CpSubHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    private val binding = CpComponentSubHeaderBinding.inflate(LayoutInflater.from(context), this)

    public var text: String
        get() = binding.header.text.toString()
        set(value) {
            binding.header.text = value
        }

    public fun setText(@StringRes resId: Int) {
        binding.header.setText(resId)
    }

    init {
        // Reads cp_sub_header_text from XML; a missing attribute becomes an empty string instead
        // of null, and the array is recycled afterwards.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CpSubHeaderComponent,
        ).let { a ->
            text = a.getString(R.styleable.CpSubHeaderComponent_cp_sub_header_text).orEmpty()

            a.recycle()
        }
    }
}
