/*
 * Hosts a top app bar made of a title between optional leading and trailing icon views, laid out
 * in one of two arrangements. Attributes are read once into Params, then the init block pushes
 * them through the property setters, whose order matters because the SMALL layout looks at
 * leadingIcon. applySize rewrites only the title's constraints, plus the leading icon's bottom in
 * MEDIUM, on a ConstraintSet cloned from the current layout. Icon clicks reach callers through the
 * two listener methods.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zalvovik.design.buffer.IdResources
import ru.zalvovik.design.buffer.StyleableResources
import ru.zalvovik.design.buffer.databinding.TopAppBarBinding
import ru.zalvovik.design.buffer.utils.DensityUtils
import ru.zalvovik.design.buffer.utils.getDrawableOrNull

class GgTopAppBarComponent @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    /**
     * Public, so callers can reach the inflated child views directly.
     */
    val binding = TopAppBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each assignment rebuilds the constraints through applySize, even when the value is
     * unchanged.
     */
    var size: Size = Size.SMALL
        set(value) {
            applySize(value)
            field = value
        }

    /**
     * An icon makes the view clickable and null disables clicks; the title's constraints are not
     * recomputed here, so a change reaches the layout only when size is set again.
     */
    var leadingIcon: Drawable? = null
        set(value) {
            with(binding.leadingIcon) {
                isClickable = value != null
                setImageDrawable(value)
            }
            field = value
        }

    var trailingIcon: Drawable? = null
        set(value) {
            with(binding.trailingIcon) {
                isClickable = value != null
                setImageDrawable(value)
            }
            field = value
        }

    /**
     * Reads and writes the title view's text directly, with no backing field.
     */
    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    /**
     * Icons are assigned before size so that applySize sees the final leadingIcon when choosing
     * where the title starts.
     */
    init {
        val padding = DensityUtils.dpToPx(8)
        setPadding(padding, padding, padding, padding)
        val params = Params.fromAttributes(context, attributeSet)
        title = params.title
        leadingIcon = params.leadingIcon
        trailingIcon = params.trailingIcon
        size = params.size
    }

    /**
     * Cloning copies the current constraints of every child, so only the connections set below
     * change when the set is applied.
     */
    private fun applySize(size: Size) {
        val set = ConstraintSet()
        set.clone(this)

        when (size) {
            // The title sits between the icons and is centred vertically by its top and bottom
            // ties to the parent: with no leading icon it starts 12dp from the parent edge,
            // otherwise 4dp after the icon.
            Size.SMALL -> {
                set.connect(
                    IdResources.title,
                    ConstraintSet.START,
                    if (leadingIcon == null) ConstraintSet.PARENT_ID else IdResources.leadingIcon,
                    if (leadingIcon == null) ConstraintSet.START else ConstraintSet.END,
                    if (leadingIcon == null) DensityUtils.dpToPx(12) else DensityUtils.dpToPx(4)
                )

                set.connect(
                    IdResources.title,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )

                set.connect(
                    IdResources.title,
                    ConstraintSet.END,
                    IdResources.trailingIcon,
                    ConstraintSet.START,
                    DensityUtils.dpToPx(4)
                )

                set.connect(
                    IdResources.title,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
            }

            // The leading icon loses its bottom tie and stays at the top, and the title moves onto
            // a row below it that spans the width with 12dp side margins and a 16dp bottom margin.
            Size.MEDIUM -> {
                set.clear(IdResources.leadingIcon, ConstraintSet.BOTTOM)

                set.connect(
                    IdResources.title,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    DensityUtils.dpToPx(12),
                )

                set.connect(
                    IdResources.title,
                    ConstraintSet.TOP,
                    IdResources.leadingIcon,
                    ConstraintSet.BOTTOM,
                    DensityUtils.dpToPx(4)
                )

                set.connect(
                    IdResources.title,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    DensityUtils.dpToPx(12)
                )

                set.connect(
                    IdResources.title,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    DensityUtils.dpToPx(16)
                )
            }
        }

        // applyTo writes layout params from the set, so the title's height is reset to wrap
        // content afterwards.
        set.applyTo(this)
        with(binding.title) {
            val layoutParams = this.layoutParams as LayoutParams
            layoutParams.height = ConstraintSet.WRAP_CONTENT
            this.layoutParams = layoutParams
        }
    }

    /**
     * The callback takes no View argument; the icon's own listener forwards each click to it.
     */
    fun setOnLeadingIconClickListener(onClick: () -> Unit) {
        binding.leadingIcon.setOnClickListener {
            onClick()
        }
    }

    fun setOnTrailingIconClickListener(onClick: () -> Unit) {
        binding.trailingIcon.setOnClickListener {
            onClick()
        }
    }

    enum class Size {
        SMALL,
        MEDIUM;
    }
    data class Params(
        val size: Size,
        val title: String,
        val leadingIcon: Drawable?,
        val trailingIcon: Drawable?,
    ) {
        companion object {
            fun fromAttributes(context: Context, set: AttributeSet): Params {
                val array = context.obtainStyledAttributes(set, StyleableResources.GgTopAppBarComponent)

                // Size is read as an ordinal defaulting to 0, which is SMALL; the title falls back
                // to an empty string and each icon may be null.
                val size = Size.values()[
                    array.getInt(StyleableResources.GgTopAppBarComponent_gg_top_app_bar_size, 0)
                ]
                val title = array.getString(
                    StyleableResources.GgTopAppBarComponent_gg_top_app_bar_title
                ) ?: ""

                val leadingIcon = array.getDrawableOrNull(
                    StyleableResources.GgTopAppBarComponent_gg_top_app_bar_leading_icon,
                    context
                )
                val trailingIcon = array.getDrawableOrNull(
                    StyleableResources.GgTopAppBarComponent_gg_top_app_bar_trailing_icon,
                    context
                )

                return Params(
                    size = size,
                    title = title,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon
                ).also {
                    array.recycle()
                }
            }
        }
    }
}
