/*
 * Builds a configurable list row: it inflates its layout into itself, applies XML attributes once
 * at construction, and then exposes setters that change content. Text setters hide their view when
 * the value is blank, and drawable setters hide theirs when the value is null, so content and
 * visibility change together. The resource-id icon setters always show their view. updateCorners
 * picks a background shape from the row's position in a group. Params.parse reads every styled
 * attribute in one pass and recycles the array afterwards.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentDataRowBinding
import ru.zalvovik.mobile.designsystem.utils.getColorOrNull
import ru.zalvovik.mobile.designsystem.utils.getDrawableCompat

class CpDataRowComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = CpComponentDataRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Each value goes through its public setter, so attribute-driven visibility follows the
        // same blank and null rules as later calls.
        Params.parse(context, attrs).let { params ->
            setTitle(params.title.orEmpty())
            label = params.label.orEmpty()
            subtitle = params.subtitle.orEmpty()
            iconLeft = params.iconLeft
            iconRight = params.iconRight
            isSeparatorVisible = params.showDivider
            isPlateVisibleForIconLeft = params.showIconPlate
            statusIcon = params.statusIcon
            // A tint is applied only when the attribute gave a colour; otherwise the icon keeps
            // any filter it already has.
            params.iconRightTint?.let { color ->
                binding.iconRight.setColorFilter(color)
            }
            params.iconLeftTint?.let(::setLeftIconTintColor)
        }
    }

    fun setTitle(@StringRes titleId: Int) {
        setTitle(ContextCompat.getString(context, titleId))
    }

    fun setTitle(titleValue: String) {
        binding.title.renderText(titleValue)
        // A blank title such as "  " is still passed to the view, but the view is hidden.
        binding.title.isVisible = titleValue.isNotBlank()
    }

    fun setSubtitle(@StringRes subtitleId: Int) {
        // Goes through the subtitle property, so an empty resource string hides the subtitle view.
        subtitle = resources.getString(subtitleId)
    }

    fun setTitle(titleValue: List<PaymentDetailItem>) {
        binding.title.render(titleValue)
        // This list overload hides the title only when the list is empty, not when its items are
        // blank.
        binding.title.isVisible = titleValue.isNotEmpty()
    }

    var subtitle: String
        get() = binding.subtitle.text.toString()
        set(value) {
            binding.subtitle.text = value
            binding.subtitle.isVisible = value.isNotBlank()
        }

    var iconAction: Drawable?
        get() = binding.iconAction.drawable
        set(value) {
            binding.iconAction.setImageDrawable(value)
            binding.iconAction.isVisible = value != null
        }

    var iconLeft: Drawable?
        get() = binding.icon.drawable
        set(value) {
            binding.icon.setImageDrawable(value)
            binding.icon.isVisible = value != null
        }

    var iconRight: Drawable?
        get() = binding.iconRight.drawable
        set(value) {
            binding.iconRight.setImageDrawable(value)
            binding.iconRight.isVisible = value != null
        }

    /**
     * This can override the visibility set by setTitle; the next setTitle call recomputes it from
     * the new value.
     */
    var isTitleVisible: Boolean
        get() = binding.title.isVisible
        set(value) {
            binding.title.isVisible = value
        }

    var label: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
            binding.label.isVisible = value.isNotBlank()
        }

    var isPlateVisibleForIconLeft: Boolean
        get() = binding.iconPlate.isVisible
        set(value) {
            binding.iconPlate.isVisible = value
        }

    var statusIcon: Drawable?
        get() = binding.statusIconBadge.drawable
        set(value) {
            binding.statusIconBadge.setImageDrawable(value)
            binding.statusIconBadge.isVisible = value != null
        }

    var isSeparatorVisible: Boolean
        get() = binding.separator.isVisible
        set(value) {
            binding.separator.isVisible = value
        }

    /**
     * Each call replaces the view's previous click listener.
     */
    fun setOnActionIconClickListener(onIconClickListener: () -> Unit) {
        binding.iconAction.setOnClickListener { onIconClickListener.invoke() }
    }

    fun setOnRightIconClickListener(onIconClickListener: () -> Unit) {
        binding.iconRight.setOnClickListener { onIconClickListener.invoke() }
    }

    /**
     * Unlike the iconAction property, this always makes the view visible, whatever the resource
     * holds.
     */
    fun setActionIcon(@DrawableRes drawableRes: Int) {
        binding.iconAction.setImageResource(drawableRes)
        binding.iconAction.isVisible = true
    }

    fun setLeftIcon(@DrawableRes drawableRes: Int) {
        binding.icon.setImageResource(drawableRes)
        binding.icon.isVisible = true
    }

    /**
     * Passing null removes an earlier tint instead of leaving it in place.
     */
    fun setLeftIconTintColor(@ColorInt color: Int?) {
        if (color == null) {
            binding.icon.clearColorFilter()
            return
        }
        binding.icon.setColorFilter(color)
    }

    /**
     * Changes made through this ImageView skip the visibility rule of the iconLeft setter.
     */
    val iconLeftImageView: ImageView get() = binding.icon

    fun setRightIcon(@DrawableRes drawableRes: Int) {
        binding.iconRight.setImageResource(drawableRes)
        binding.iconRight.isVisible = true
    }

    /**
     * For example, a single-row group (true, true) gets the fully rounded container, the first of
     * three rows gets top corners, and the middle row gets the cornerless background.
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

    data class Params(
        val title: String?,
        val label: String?,
        val subtitle: String?,
        val iconLeft: Drawable?,
        val iconLeftTint: Int?,
        val iconRight: Drawable?,
        val showDivider: Boolean,
        val showIconPlate: Boolean,
        val iconRightTint: Int?,
        val statusIcon: Drawable?,
    ) {
        companion object {
            /**
             * attrs may be null, and the nullable Params fields carry unset text, drawables and
             * tints as null. Unset divider and plate flags default to false.
             */
            fun parse(context: Context, attrs: AttributeSet?): Params {
                return context.obtainStyledAttributes(attrs, R.styleable.CpDataRowComponent).let { arr ->
                    Params(
                        title = arr.getString(R.styleable.CpDataRowComponent_cp_data_row_title),
                        subtitle = arr.getString(R.styleable.CpDataRowComponent_cp_data_row_subtitle),
                        iconLeft = arr.getDrawableCompat(R.styleable.CpDataRowComponent_cp_data_row_left_icon, context),
                        iconLeftTint = arr.getColorOrNull(R.styleable.CpDataRowComponent_cp_data_row_left_icon_tint_color),
                        iconRight = arr.getDrawableCompat(R.styleable.CpDataRowComponent_cp_data_row_right_icon, context),
                        iconRightTint = arr.getColorOrNull(R.styleable.CpDataRowComponent_cp_data_row_right_icon_tint_color),
                        label = arr.getString(R.styleable.CpDataRowComponent_cp_data_row_label),
                        showDivider = arr.getBoolean(R.styleable.CpDataRowComponent_cp_show_divider, false),
                        showIconPlate = arr.getBoolean(R.styleable.CpDataRowComponent_cp_show_icon_plate, false),
                        statusIcon = arr.getDrawableCompat(R.styleable.CpDataRowComponent_cp_data_row_status_icon, context)
                    ).also { arr.recycle() }
                }
            }
        }

    }
}
