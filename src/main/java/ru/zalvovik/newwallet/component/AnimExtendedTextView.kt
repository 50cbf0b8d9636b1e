/*
 * Compound row view with a title, an optional description, an optional left icon and an optional
 * chevron, set up from ExtendedTextView XML attributes at construction. The init block inflates
 * the binding before anything else because every property setter writes straight into the bound
 * views. The icon and description setters also toggle visibility, hiding the icon for null and the
 * description for null or blank text. When is_description_below is false, the constraints are
 * rewritten once at construction so the description sits above the title.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.ResourceIds
import ru.zalvovik.newwallet.Styleable
import ru.zalvovik.newwallet.databinding.ViewAnimExtendedTextBinding

class AnimExtendedTextView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding: ViewAnimExtendedTextBinding

    var titleText: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    val iconLeft get() = binding.iconLeft

    var icon: Drawable?
        get() = binding.iconLeft.drawable
        set(value) {
            binding.iconLeft.let { icon ->
                icon.visibility = if (value != null) VISIBLE else GONE
                icon.setImageDrawable(value)
            }
        }

    var descriptionText: String?
        get() = binding.description.text.takeIf { it.isNotBlank() }?.toString()
        set(value) {
            binding.description.let { desc ->
                desc.visibility = if (value == null || value.isBlank()) GONE else VISIBLE
                desc.text = value
            }
        }

    var isValid = true

    init {
        binding = ViewAnimExtendedTextBinding.inflate(LayoutInflater.from(context), this, true)

        val arr = context.obtainStyledAttributes(attrs, Styleable.ExtendedTextView)
        titleText = arr.getString(Styleable.ExtendedTextView_title).orEmpty()
        descriptionText = arr.getString(Styleable.ExtendedTextView_text_description)
        icon = arr.getDrawable(Styleable.ExtendedTextView_left_icon)

        // The chevron attribute holds an enum ordinal and defaults to NONE, so the chevron stays
        // hidden unless a value is given; an ordinal past the end of values() throws.
        val chevronIcon = ExtendedTextView.ChevronIcon.values()[
            arr.getInt(Styleable.ExtendedTextView_chevron, ExtendedTextView.ChevronIcon.NONE.ordinal)
        ]

        if (chevronIcon != ExtendedTextView.ChevronIcon.NONE) {
            binding.chevron.let { chevron ->
                chevron.setImageResource(chevronIcon.res)
                chevron.visibility = VISIBLE
            }
        }

        // The attribute defaults to true, which keeps the XML layout; only an explicit false
        // re-chains the views.
        if (!arr.getBoolean(Styleable.ExtendedTextView_is_description_below, true)) updateDescriptionLayout()

        // Recycled only after every attribute read above, because the typed array can't be used
        // once recycled.
        arr.recycle()
    }

    /**
     * Clones the current constraints and drops the title's top link and the description's top and
     * bottom links. It then chains parent top to description to title to parent bottom, reusing
     * the description's XML top margin as the gap, and applyTo writes the result back to
     * rootContainer.
     */
    private fun updateDescriptionLayout() {
        ConstraintSet().apply {
            clone(binding.rootContainer)

            val titleId = ResourceIds.title
            val descriptionId = ResourceIds.description

            clear(titleId, ConstraintSet.TOP)
            clear(descriptionId, ConstraintSet.TOP)
            clear(descriptionId, ConstraintSet.BOTTOM)

            // Falls back to 0 when the description's layout params carry no margins.
            val marginTop = (binding.description.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

            connect(descriptionId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(titleId, ConstraintSet.TOP, descriptionId, ConstraintSet.BOTTOM, marginTop)
            connect(titleId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            applyTo(binding.rootContainer)
        }
    }

    /**
     * Dims only the title and description, for example 0.5 for half opacity; the icon and chevron
     * keep their alpha.
     */
    fun disableTitleAndDescription(alpha: Float) {
        binding.title.let { it.alpha = alpha }
        binding.description.let { it.alpha = alpha  }
    }

    fun setIconRes(@DrawableRes res: Int) {
        // Goes through the icon setter, so the left icon is also made visible or hidden to match
        // the resolved drawable.
        icon = ContextCompat.getDrawable(context, res)
    }
}
