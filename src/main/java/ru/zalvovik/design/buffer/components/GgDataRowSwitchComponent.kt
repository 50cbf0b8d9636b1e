/*
 * A ConstraintLayout row with a title, label, subtitle, left icon, action icon, separator and a
 * switch, set up from XML through DataRowSwitchParams the same way as the plain data row.
 * fromAttributes reads the styleable attributes once, and init pushes them through the public
 * setters, so blank text hides its view and a null drawable hides its icon. The checked state
 * lives only in the switch view. isChecked reads and writes it there, and
 * setOnCheckedChangeListener connects both a row tap and the switch's own change callback to one
 * caller listener.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.zalvovik.design.buffer.StyleableResources
import ru.zalvovik.design.buffer.databinding.DataRowSwitchBinding
import ru.zalvovik.design.buffer.utils.getColorOrNull
import ru.zalvovik.design.buffer.utils.getDrawableOrNull
import ru.zalvovik.mobile.designsystem.R

class GgDataRowSwitchComponent(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Must stay above init so the child views exist when init applies the attributes.
     */
    private val binding = DataRowSwitchBinding.inflate(LayoutInflater.from(context), this)


    /**
     * isChecked, showDivider and showIconPlate fall back to false when the attribute is absent.
     */
    data class DataRowSwitchParams(
        val title: String?,
        val label: String?,
        val subtitle: String?,
        val iconLeft: Drawable?,
        val iconLeftTint: Int?,
        val showDivider: Boolean,
        val showIconPlate: Boolean,
        val isChecked: Boolean
    ) {
        override fun toString(): String =
            "Params(title=$title, label=$label, subtitle=$subtitle, iconLeft=$iconLeft, iconLeftTint=" +
                "$iconLeftTint, showDivider=$showDivider, showIconPlate=$showIconPlate, isChecked=$isChecked)"

        companion object DataRowSwitchParamsFactory {
            fun fromAttributes(context: Context, attrs: AttributeSet?): DataRowSwitchParams {
                // Attributes come from StyleableResources rather than the design system R used for
                // the backgrounds below.
                val ta = context.obtainStyledAttributes(
                    attrs,
                    StyleableResources.GgDataRowSwitchComponent
                )
                // The values are read into the params object first, and only then does also
                // recycle the TypedArray.
                return with(ta) {
                    DataRowSwitchParams(
                        title = getString(StyleableResources.GgDataRowSwitchComponent_gg_data_row_switch_title),
                        subtitle = getString(StyleableResources.GgDataRowSwitchComponent_gg_data_row_switch_subtitle),
                        iconLeft = getDrawableOrNull(
                            StyleableResources.GgDataRowSwitchComponent_gg_data_row_switch_left_icon,
                            context
                        ),
                        iconLeftTint = getColorOrNull(
                            StyleableResources.GgDataRowSwitchComponent_gg_data_row_switch_left_icon_tint_color
                        ),
                        label = getString(StyleableResources.GgDataRowSwitchComponent_gg_data_row_switch_label),
                        showDivider = getBoolean(StyleableResources.GgDataRowSwitchComponent_gg_show_divider, false),
                        showIconPlate = getBoolean(
                            StyleableResources.GgDataRowSwitchComponent_gg_show_icon_plate,
                            false
                        ),
                        isChecked = getBoolean(
                            StyleableResources.GgDataRowSwitchComponent_gg_data_row_switch_is_checked,
                            false
                        )
                    )
                }.also { ta.recycle() }
            }
        }
    }

    var subtitle: String
        get() = binding.subtitle.text.toString()
        set(value) {
            binding.subtitle.text = value
            // "" or whitespace hides the subtitle. title and label follow the same rule.
            binding.subtitle.isVisible = value.isNotBlank()
        }

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
            binding.title.isVisible = value.isNotBlank()
        }

    fun setSubtitle(@StringRes textRes: Int) {
        subtitle = resources.getString(textRes)
    }

    fun setTitle(@StringRes textRes: Int) {
        title = resources.getString(textRes)
    }

    val iconAction: Drawable?
        get() = binding.iconAction.drawable

    var iconLeft: Drawable?
        get() = binding.icon.drawable
        set(value) {
            binding.icon.setImageDrawable(value)
            // null hides the icon. setLeftIcon with a resource id always shows it.
            binding.icon.isVisible = value != null
        }

    val iconLeftImageView: ImageView
        get() = binding.icon

    var label: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
            binding.label.isVisible = value.isNotBlank()
        }

    val isPlateVisibleForIconLeft: Boolean
        get() = binding.iconPlate.isVisible

    val isSeparatorVisible: Boolean
        get() = binding.separator.isVisible

    val isTitleVisible: Boolean
        get() = binding.title.isVisible

    /**
     * The state is not stored here. The getter and setter go straight to the switch view.
     */
    var isChecked: Boolean
        get() = binding.switchView.isChecked
        set(value) {
            // Writes only when the state really changes, so setting the current value leaves the
            // switch untouched.
            if (binding.switchView.isChecked != value) {
                binding.switchView.isChecked = value
            }
        }

    fun setActionIcon(@DrawableRes resId: Int) {
        binding.iconAction.setImageResource(resId)
        binding.iconAction.isVisible = true
    }

    fun setIconAction(value: Drawable?) {
        binding.iconAction.setImageDrawable(value)
        binding.iconAction.isVisible = value != null
    }

    fun setLeftIcon(@DrawableRes resId: Int) {
        binding.icon.setImageResource(resId)
        binding.icon.isVisible = true
    }

    fun setLeftIconTintColor(color: Int?) {
        if (color == null) {
            binding.icon.clearColorFilter()
        } else {
            binding.icon.setColorFilter(color)
        }
    }

    fun setOnActionIconClickListener(listener: () -> Unit) {
        binding.iconAction.setOnClickListener { listener() }
    }

    /**
     * Calling again replaces both the row click listener and the switch listener, so only the last
     * caller listener is notified.
     */
    fun setOnCheckedChangeListener(listener: (checked: Boolean) -> Unit) {
        // A tap anywhere on the row flips the switch, whose listener below reports the change.
        binding.root.setOnClickListener {
            // The new value is always the opposite of the current one, so the setter's guard
            // always passes and the switch's change callback fires.
            isChecked = !this.isChecked
        }
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            listener(isChecked)
        }
    }

    fun setPlateVisibleForIconLeft(value: Boolean) {
        binding.iconPlate.isVisible = value
    }

    fun setSeparatorVisible(value: Boolean) {
        binding.separator.isVisible = value
    }

    fun setTitleVisible(value: Boolean) {
        binding.title.isVisible = value
    }

    /**
     * A group of one gets full rounding, the first row gets top corners, the last row gets bottom
     * corners, and a middle row gets a background with no corners.
     */
    fun updateCorners(isFirstItem: Boolean, isLastItem: Boolean) {
        when {
            isFirstItem && isLastItem -> {
                setBackgroundResource(R.drawable.cp_background_container)
            }
            isFirstItem -> {
                setBackgroundResource(R.drawable.cp_background_container_top_corners)
            }
            isLastItem -> {
                setBackgroundResource(R.drawable.cp_background_container_bottom_corners)
            }
            else -> {
                setBackgroundResource(R.drawable.cp_background_container_cornerless)
            }
        }
    }

    init {
        val params = DataRowSwitchParams.fromAttributes(context, attrs)
        title = params.title ?: ""
        label = params.label ?: ""
        subtitle = params.subtitle ?: ""
        iconLeft = params.iconLeft
        setSeparatorVisible(params.showDivider)
        setPlateVisibleForIconLeft(params.showIconPlate)
        // Set during construction, before any caller can attach a listener, so the initial XML
        // state is applied without notifying anyone.
        isChecked = params.isChecked
        params.iconLeftTint?.let { setLeftIconTintColor(it) }
    }

}
