/*
 * A ConstraintLayout row that inflates a view-binding layout into itself and exposes typed
 * accessors over its child views: title, label, subtitle, left and right icons, an action icon, a
 * balance view, a separator and an icon plate. When the view is built,
 * DataRowParams.fromAttributes reads its XML attributes into a value object. The init block then
 * passes each value through the same setters callers use later, so the visibility rules match
 * either way. Text setters hide their view when the text is blank, drawable setters hide theirs on
 * null, and updateCorners picks a background from the row's place in a group.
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
import ru.zalvovik.design.buffer.utils.getColorOrNull
import ru.zalvovik.design.buffer.utils.getDrawableOrNull
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentDataRowBinding

class GgDataRowComponent(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Declared before the init block, so the inflated child views already exist when init runs,
     * because Kotlin runs property initializers and init blocks in textual order.
     */
    private val binding = CpComponentDataRowBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Holds the values read from XML. Strings, drawables and tints are null when not read, while
     * the two flags fall back to false.
     */
    data class DataRowParams(
        val title: String?,
        val label: String?,
        val subtitle: String?,
        val iconLeft: Drawable?,
        val iconLeftTint: Int?,
        val iconRight: Drawable?,
        val showDivider: Boolean,
        val showIconPlate: Boolean,
        val iconRightTint: Int?,
    ) {
        // Prints with a "Params(" prefix instead of the data class name.
        override fun toString(): String =
            "Params(title=$title, label=$label, subtitle=$subtitle, iconLeft=$iconLeft, iconLeftTint=" +
                "$iconLeftTint, iconRight=$iconRight, showDivider=$showDivider, showIconPlate=$showIconPlate, " +
                "iconRightTint=$iconRightTint)"

        companion object DataRowParamsFactory {
            /**
             * Reads the attributes once into an immutable snapshot, which init then applies.
             */
            fun fromAttributes(context: Context, attrs: AttributeSet?): DataRowParams {
                val ta = context.obtainStyledAttributes(attrs, R.styleable.CpDataRowComponent)
                // The TypedArray is recycled in also, only after every value has been read into
                // the params object. Reading from it after recycle is not allowed, so the order
                // matters.
                return with(ta) {
                    DataRowParams(
                        title = getString(R.styleable.CpDataRowComponent_cp_data_row_title),
                        subtitle = getString(R.styleable.CpDataRowComponent_cp_data_row_subtitle),
                        iconLeft = getDrawableOrNull(
                            R.styleable.CpDataRowComponent_cp_data_row_left_icon,
                            context
                        ),
                        iconLeftTint = getColorOrNull(R.styleable.CpDataRowComponent_cp_data_row_left_icon_tint_color),
                        iconRight = getDrawableOrNull(
                            R.styleable.CpDataRowComponent_cp_data_row_right_icon,
                            context
                        ),
                        iconRightTint = getColorOrNull(
                            R.styleable.CpDataRowComponent_cp_data_row_right_icon_tint_color
                        ),
                        label = getString(R.styleable.CpDataRowComponent_cp_data_row_label),
                        showDivider = getBoolean(R.styleable.CpDataRowComponent_cp_show_divider, false),
                        showIconPlate = getBoolean(R.styleable.CpDataRowComponent_cp_show_icon_plate, false),
                    )
                }.also { ta.recycle() }
            }
        }
    }

    var subtitle: String
        get() = binding.subtitle.text.toString()
        set(value) {
            binding.subtitle.text = value
            // Visibility follows the text: "" or "   " hides the subtitle, so a row with no
            // subtitle takes no space for it. title and label use the same rule.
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

    val balance: String
        get() = binding.balance.balance

    val iconAction: Drawable?
        get() = binding.iconAction.drawable

    var iconLeft: Drawable?
        get() = binding.icon.drawable
        set(value) {
            binding.icon.setImageDrawable(value)
            // Passing null both clears the image and hides the view. setLeftIcon with a resource
            // id always shows it.
            binding.icon.isVisible = value != null
        }

    val iconLeftImageView: ImageView
        get() = binding.icon

    val iconRight: Drawable?
        get() = binding.iconRight.drawable

    var label: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
            binding.label.isVisible = value.isNotBlank()
        }

    val isBalanceEnoughToPay: Boolean
        get() = binding.balance.isBalanceEnoughToPay

    val isPlateVisibleForIconLeft: Boolean
        get() = binding.iconPlate.isVisible

    val isSeparatorVisible: Boolean
        get() = binding.separator.isVisible

    val isTitleVisible: Boolean
        get() = binding.title.isVisible

    val isVisibleIconRight: Boolean
        get() = binding.iconRight.isVisible

    fun setActionIcon(@DrawableRes resId: Int) {
        binding.iconAction.setImageResource(resId)
        binding.iconAction.isVisible = true
    }

    fun setBalance(value: String?) {
        // A null balance becomes "" and hides the view, and a blank string also hides it, so
        // setBalance(null) and setBalance(" ") give the same result.
        binding.balance.balance = value ?: ""
        binding.balance.isVisible = !value.isNullOrBlank()
    }

    fun setBalanceEnoughToPay(value: Boolean) {
        binding.balance.isBalanceEnoughToPay = value
    }

    fun setIconAction(value: Drawable?) {
        binding.iconAction.setImageDrawable(value)
        binding.iconAction.isVisible = value != null
    }

    fun setIconRight(value: Drawable?) {
        binding.iconRight.setImageDrawable(value)
        binding.iconRight.isVisible = value != null
    }

    fun setLeftIcon(@DrawableRes resId: Int) {
        binding.icon.setImageResource(resId)
        binding.icon.isVisible = true
    }

    /**
     * Null removes any color filter, and a value tints the icon with it.
     */
    fun setLeftIconTintColor(color: Int?) {

        if (color == null) {
            binding.icon.clearColorFilter()
        } else {
            binding.icon.setColorFilter(color)
        }
    }

    fun setOnActionIconClickListener(listener: () -> Unit) {
        // Each call replaces the previous listener, because a View keeps only one click listener.
        binding.iconAction.setOnClickListener { listener() }
    }

    fun setOnRightIconClickListener(listener: () -> Unit) {
        binding.iconRight.setOnClickListener { listener() }
    }

    fun setPlateVisibleForIconLeft(value: Boolean) {
        binding.iconPlate.isVisible = value
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        binding.iconRight.setImageResource(resId)
        binding.iconRight.isVisible = true

    }

    fun setSeparatorVisible(value: Boolean) {
        binding.separator.isVisible = value
    }

    fun setTitleVisible(value: Boolean) {
        binding.title.isVisible = value
    }

    fun setVisibleIconRight(value: Boolean) {
        binding.iconRight.isVisible = value
    }

    /**
     * Chooses a background by position: a single-item group (first and last) gets the fully
     * rounded container, the top item gets top corners, the bottom item gets bottom corners, and
     * middle items get none.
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
        val params = DataRowParams.fromAttributes(context, attrs)
        // Missing string attributes become "", which through the setters hides those text views.
        title = params.title ?: ""
        label = params.label ?: ""
        subtitle = params.subtitle ?: ""
        iconLeft = params.iconLeft
        setIconRight(params.iconRight)
        setSeparatorVisible(params.showDivider)
        setPlateVisibleForIconLeft(params.showIconPlate)
        // The right icon is tinted only after setIconRight has set its drawable. Without a tint
        // attribute, neither icon gets a color filter.
        params.iconRightTint?.let { binding.iconRight.setColorFilter(it) }
        params.iconLeftTint?.let { setLeftIconTintColor(it) }
    }

}
