/*
 * Renders one list row with an icon, a title, a subtitle, a check mark, a delete button and a
 * divider. Each public property reads its value back from the bound child view. Each setter also
 * shows or hides that child, so an empty title or a null image takes no space. Initial values come
 * from XML attributes that are read once in init.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.CpTableRowViewBinding

internal class CpTableRowView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    private val binding: CpTableRowViewBinding =
        CpTableRowViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Blank text, such as an all-space string, hides the title with GONE, but the text is still
     * stored and the getter still returns it.
     */
    var title: String
        get() = binding.titleView.text.toString()
        set(value) {
            binding.titleView.text = value
            binding.titleView.visibility = if (value.isNotBlank()) VISIBLE else GONE
        }

    var subtitle: String
        get() = binding.subtitleView.text.toString()
        set(value) {
            binding.subtitleView.text = value
            binding.subtitleView.visibility = if (value.isNotBlank()) VISIBLE else GONE
        }

    var isChecked: Boolean
        get() = binding.checkIcon.visibility == VISIBLE
        set(value) {
            val visibility = if (value) VISIBLE else GONE
            binding.checkIcon.visibility = visibility
        }

    var isDeleteVisible: Boolean
        get() = binding.deleteButton.visibility == VISIBLE
        set(value) {
            val visibility = if (value) VISIBLE else GONE
            binding.deleteButton.visibility = visibility
        }

    var image: Drawable?
        get() = binding.icon.drawable
        set(value) {
            binding.icon.setImageDrawable(value)
            binding.icon.visibility = if (value != null) VISIBLE else GONE
        }

    var isDividerVisible: Boolean
        get() = binding.divider.visibility == VISIBLE
        set(value) {
            val visibility = if (value) VISIBLE else GONE
            binding.divider.visibility = visibility
        }

    /**
     * This block must stay below binding, because the setters it calls use binding and Kotlin runs
     * initializers in declaration order. Missing attributes give an empty title and subtitle, no
     * icon, no check mark and a visible divider. Delete visibility is left as the layout sets it.
     */
    init {
        background = ContextCompat.getDrawable(context, R.drawable.cp_background_surface)
        minHeight = resources.getDimensionPixelSize(R.dimen.cp_pocket_item_height)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.CpTableRowView
        ).apply {
            title = getString(R.styleable.CpTableRowView_cp_title).orEmpty()
            subtitle = getString(R.styleable.CpTableRowView_cp_subtitle).orEmpty()
            isChecked = getBoolean(R.styleable.CpTableRowView_cp_is_checked, false)
            image = getDrawable(R.styleable.CpTableRowView_cp_icon)
            isDividerVisible = getBoolean(R.styleable.CpTableRowView_cp_show_divider, true)

            recycle()
        }
    }

    /**
     * Passing null still installs a listener, so the button still responds to clicks but does
     * nothing.
     */
    fun setOnDeletePocketClickListener(listener: (() -> Unit)?) {
        binding.deleteButton.setOnClickListener { listener?.invoke() }
    }
}
