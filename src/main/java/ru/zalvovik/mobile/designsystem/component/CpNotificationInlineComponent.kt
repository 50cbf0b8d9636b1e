/*
 * Draws an inline notification with an optional icon, title, description and close button,
 * coloured by a Type. Params.parse reads the attributes, and init assigns each through its
 * property setter, so visibility rules apply from the start. Each setter hides its view when given
 * blank text or a null drawable. Assigning type always runs updateColors, which builds a new
 * rounded background and tints the icons, button and texts from the four colour resources held by
 * that Type.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentNotificationInlineBinding
import ru.zalvovik.mobile.designsystem.utils.getDrawableCompat

class CpNotificationInlineComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = CpComponentNotificationInlineBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The initializer sets the field without calling the setter, so colours are applied only once
     * init assigns type.
     */
    var type: Type = Type.NEUTRAL
        set(value) {
            field = value
            updateColors()
        }

    /**
     * Builds a new drawable on every call, with a solid colour and the design-system corner
     * radius.
     */
    private fun createBackground(@ColorRes color: Int): Drawable {
        return GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, color))
            cornerRadius = resources.getDimension(R.dimen.cp_corner_radius)
        }
    }

    private fun updateColors() {
        // Replaces the whole view background, including the one set at the start of init.
        background = createBackground(type.backgroundColor)

        // The icon, the close icon and its circle all share one tint.
        @ColorInt val iconTint = ContextCompat.getColor(context, type.iconTint)
        binding.icon.setColorFilter(iconTint)
        binding.closeButton.setColorFilter(iconTint)
        binding.closeButtonCircle.setColorFilter(iconTint)

        binding.button.setBackgroundColor(ContextCompat.getColor(context, type.buttonColor))

        @ColorInt val textColor = ContextCompat.getColor(context, type.textColor)
        binding.title.setTextColor(textColor)
        binding.description.setTextColor(textColor)
    }

    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        // Only the circle view gets the listener. With a null listener, clicks are still accepted
        // but do nothing.
        binding.closeButtonCircle.setOnClickListener { listener?.invoke() }
    }

    var description: String
        get() = binding.description.text.toString()
        set(value) {
            binding.description.text = value
            // Blank text, including whitespace only, removes the description from layout.
            binding.description.visibility = if (value.isBlank()) View.GONE else View.VISIBLE
        }

    var icon: Drawable?
        get() = binding.icon.drawable
        set(value) {
            binding.icon.setImageDrawable(value)
            binding.icon.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
            binding.title.visibility = if (value.isBlank()) View.GONE else View.VISIBLE
        }

    var isCloseButtonVisible: Boolean
        get() = binding.closeButton.visibility == View.VISIBLE
        set(value) {
            binding.closeButton.visibility = if (value) View.VISIBLE else View.GONE
            binding.closeButtonCircle.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        background = AppCompatResources.getDrawable(context, R.drawable.cp_background_container_low)
        val params = Params.parse(context, attrs)
        icon = params.icon
        title = params.title ?: ""
        description = params.description ?: ""
        isCloseButtonVisible = params.showCloseButton
        // The assignment happens even when the attribute gives null, reassigning NEUTRAL, so the
        // setter applies the type colours during construction.
        type = params.type ?: type
    }

    data class Params(
        val icon: Drawable?,
        val title: String?,
        val description: String?,
        val showCloseButton: Boolean,
        val type: Type?
    ) {

        companion object {
            fun parse(context: Context, attrs: AttributeSet?) = context.obtainStyledAttributes(
                attrs,
                R.styleable.CpNotificationInlineComponent
            ).run {
                // An absent attribute gives 0, which is NEUTRAL. An unknown code gives null, so
                // init keeps the current type.
                val typeInt = getInt(R.styleable.CpNotificationInlineComponent_cp_notification_inline_type, 0)
                Params(
                    title = getString(R.styleable.CpNotificationInlineComponent_cp_notification_inline_title),
                    description = getString(R.styleable.CpNotificationInlineComponent_cp_notification_inline_description),
                    icon = getDrawableCompat(R.styleable.CpNotificationInlineComponent_cp_notification_inline_icon, context),
                    showCloseButton = getBoolean(R.styleable.CpNotificationInlineComponent_cp_notification_inline_show_close_button, false),
                    type = Type.values().firstOrNull { it.code == typeInt }
                ).also { recycle() }
            }
        }

    }

    /**
     * parse matches code against the XML value, and updateColors reads the four colour resources
     * of the chosen entry.
     */
    enum class Type(
        internal val code: Int,
        @ColorRes internal val backgroundColor: Int,
        @ColorRes internal val textColor: Int,
        @ColorRes internal val buttonColor: Int,
        @ColorRes internal val iconTint: Int,
    ) {
        NEUTRAL(
            code = 0,
            backgroundColor = R.color.cp_background_neutral_subtle,
            textColor = R.color.cp_text_secondary,
            buttonColor = R.color.cp_background_neutral,
            iconTint = R.color.cp_icon_neutral
        ),
        INFORMATION(
            code = 1,
            backgroundColor = R.color.cp_background_information_subtle,
            textColor = R.color.cp_text_information,
            buttonColor = R.color.cp_background_information,
            iconTint = R.color.cp_icon_information
        ),
        WARNING(
            code = 2,
            backgroundColor = R.color.cp_background_warning_subtle,
            textColor = R.color.cp_text_warning,
            buttonColor = R.color.cp_background_warning,
            iconTint = R.color.cp_icon_warning
        ),
        ERROR(
            code = 3,
            backgroundColor = R.color.cp_background_danger_subtle,
            textColor = R.color.cp_text_danger,
            buttonColor = R.color.cp_background_danger,
            iconTint = R.color.cp_icon_danger
        ),
        SUCCESS(
            code = 4,
            backgroundColor = R.color.cp_background_success_subtle,
            textColor = R.color.cp_text_success,
            buttonColor = R.color.cp_background_success,
            iconTint = R.color.cp_icon_success
        )
    }

}
