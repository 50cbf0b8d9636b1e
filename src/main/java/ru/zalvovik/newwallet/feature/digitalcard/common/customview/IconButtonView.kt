/*
 * Shows an icon and a label in one of two pre-inflated arrangements, centred or right-aligned, and
 * lets the whole view be clicked. The icon and text setters write into both arrangements at once.
 * Switching typeGravity therefore only changes which pair is visible and never has to copy
 * content. The initial values come from the IconButton styled attributes when the view is
 * constructed.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.Styleable
import ru.zalvovik.newwallet.databinding.ViewIconButtonBinding
import ru.zalvovik.newwallet.feature.digitalcard.common.customview.IconButtonView.GravityType.CENTER
import ru.zalvovik.newwallet.feature.digitalcard.common.customview.IconButtonView.GravityType.RIGHT

class IconButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class GravityType { CENTER, RIGHT }

    private val binding: ViewIconButtonBinding = ViewIconButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds a drawable resource id. The setter resolves it at once with the current theme, so an
     * id that does not exist throws Resources.NotFoundException.
     */
    var icon: Int = 0
        set(value) {
            binding.iconCenterButton.setImageDrawable(resources.getDrawable(value, context.theme))
            binding.iconRightButton.setImageDrawable(resources.getDrawable(value, context.theme))
            field = value
        }

    var text: String = ""
        set(value) {
            binding.textCenter.text = value
            binding.textRight.text = value
            field = value
        }

    var typeGravity: GravityType = CENTER
        set(value) {
            setGravity(value)
            field = value
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            Styleable.IconButton,
        ).run {
            text = getString(Styleable.IconButton_text) ?: ""
            // Falls back to ic_bank when the attribute is missing, so the setter never receives
            // the field's initial 0.
            icon = getResourceId(Styleable.IconButton_icon_button, DrawableIds.ic_bank)
            binding.itemChevron.visibility = if (getBoolean(Styleable.IconButton_show_chevron, false)) VISIBLE else GONE
            // The attribute is compared with enum ordinals: 1 maps to RIGHT, and every other
            // value, including unknown ones, maps to CENTER.
            typeGravity =
                if (getInt(Styleable.IconButton_gravityType, CENTER.ordinal) == RIGHT.ordinal) RIGHT else CENTER
            recycle()
        }
    }

    private fun setGravity(type: GravityType) = when (type) {
        CENTER -> {
            binding.iconCenterButton.visibility = VISIBLE
            binding.textCenter.visibility = VISIBLE
            binding.iconRightButton.visibility = GONE
            binding.textRight.visibility = GONE
        }
        RIGHT -> {
            binding.iconRightButton.visibility = VISIBLE
            binding.textRight.visibility = VISIBLE
            binding.iconCenterButton.visibility = GONE
            binding.textCenter.visibility = GONE
        }
    }

    /**
     * Replaces any click listener already set on this view.
     */
    fun setOnButtonClickListener(onClick: () -> Unit) {
        setOnClickListener { onClick() }
    }
}
