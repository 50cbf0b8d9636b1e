/*
 * Builds a flash-message banner containing an icon, a title, an HTML description, an action button
 * and a close icon. Assigning messageType restyles everything at once. One per-type color paints
 * the icon, the close icon, the texts and the button fill. A second per-type color paints the
 * banner background and the button text. Setting title, description or buttonTitle also shows or
 * hides the matching view based on whether the text is blank. The isXVisible properties can
 * override this until that text is set again. init applies the XML type first and then the texts
 * and visibilities.
 */
package ru.zalvovik.newwallet.component.message

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.view.isVisible
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.DimenRes
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.Styleable
import ru.zalvovik.newwallet.databinding.FlashMessageBinding
import ru.zalvovik.newwallet.presentation.core.ViewClickBinder

class FlashMessageView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * This two-argument inflate attaches the layout's children directly to this ConstraintLayout.
     */
    private val binding = FlashMessageBinding.inflate(LayoutInflater.from(context), this)

    var title: String
        get() = binding.flashTitle.text.toString()
        set(value) {
            binding.flashTitle.text = value
            binding.flashTitle.isVisible = value.isNotBlank()
        }

    var description: String
        get() = binding.flashDescription.text.toString()
        set(value) {
            // Visibility is judged on the raw string, not the parsed result. For example,
            // "<b></b>" renders empty but still leaves the view visible.
            binding.flashDescription.text = HtmlCompat.fromHtml(value, FROM_HTML_MODE_LEGACY)
            binding.flashDescription.isVisible = value.isNotBlank()
        }

    var buttonTitle: String
        get() = binding.flashButtonText.text.toString()
        set(value) {
            binding.flashButtonText.text = value
            // The button is hidden whenever its label is blank. For example, an empty
            // flash_button_title in XML hides the button.
            isButtonVisible = buttonTitle.isNotBlank()
        }

    /**
     * This override lasts only until the next title assignment, which recomputes visibility from
     * the text.
     */
    var isTitleVisible: Boolean
        get() = binding.flashTitle.visibility == VISIBLE
        set(value) {
            binding.flashTitle.isVisible = value
        }

    var isIconVisible: Boolean
        get() = binding.flashIcon.visibility == VISIBLE
        set(value) {
            binding.flashIcon.isVisible = value
        }

    var isButtonVisible: Boolean
        get() = binding.flashButton.visibility == VISIBLE
        set(value) {
            binding.flashButton.isVisible = value
        }

    var isCloseIconVisible: Boolean
        get() = binding.closeIcon.visibility == VISIBLE
        set(value) {
            binding.closeIcon.isVisible = value
        }

    /**
     * XML values are matched on attrValue, not ordinal, because the declaration order differs from
     * the numbers. Using ordinal would turn 1 into WARNING instead of SUCCESS.
     */
    enum class MessageType(val attrValue: Int) {
        INFO(0),
        WARNING(2),
        SUCCESS(1),
        ERROR(3);

        companion object {
            fun fromAttrValue(value: Int): MessageType {
                // Any unmatched value falls back to INFO. For example, 7 becomes INFO.
                return values().find { it.attrValue == value } ?: INFO
            }
        }
    }

    /**
     * The initializer does not run this setter, which is why init assigns the type explicitly.
     * Every assignment, even of the same type, rebuilds the background and button drawables.
     */
    var messageType: MessageType = MessageType.INFO
        set(value) {
            field = value
            setIcon(value)
            setCloseIconTint(value)
            updateBackground(value)
            updateTextColors(value)
            updateButtonAppearance(value)
        }

    init {
        val attrs = context.obtainStyledAttributes(attrs, Styleable.FlashMessageView)

        // If the attribute is absent, the default is INFO's value 0. Assigning it still runs the
        // setter, so INFO colors are applied.
        messageType = MessageType.fromAttrValue(
            attrs.getInt(Styleable.FlashMessageView_flash_message_type, messageType.attrValue)
        )

        title = attrs.getString(Styleable.FlashMessageView_flash_title) ?: ""

        description = attrs.getString(Styleable.FlashMessageView_flash_description) ?: ""

        buttonTitle = attrs.getString(Styleable.FlashMessageView_flash_button_title) ?: ""

        // The icon is shown by default and the close icon is hidden, unless XML says otherwise.
        isIconVisible = attrs.getBoolean(Styleable.FlashMessageView_flash_show_icon, true)

        isCloseIconVisible =
            attrs.getBoolean(Styleable.FlashMessageView_flash_show_close_icon, false)

        attrs.recycle()
    }

    /**
     * A new drawable is created on each call, with its corner radius taken from the rounding_8dp
     * dimension.
     */
    private fun createBackgroundDrawable(color: Int): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = resources.getDimension(DimenRes.rounding_8dp)
            setColor(color)
        }
    }

    private fun getBackgroundColor(messageType: MessageType): Int {
        return when (messageType) {
            MessageType.INFO -> ContextCompat.getColor(context, ColorRes.infoBackground)
            MessageType.WARNING -> ContextCompat.getColor(context, ColorRes.warningBackground)
            MessageType.SUCCESS -> ContextCompat.getColor(context, ColorRes.successBackground)
            MessageType.ERROR -> ContextCompat.getColor(context, ColorRes.errorBackgroundLight)
        }
    }

    private fun getPrimaryColor(messageType: MessageType): Int {
        return when (messageType) {
            MessageType.INFO -> ContextCompat.getColor(context, ColorRes.infoPrimary)
            MessageType.WARNING -> ContextCompat.getColor(context, ColorRes.warningPrimary)
            MessageType.SUCCESS -> ContextCompat.getColor(context, ColorRes.successPrimary)
            MessageType.ERROR -> ContextCompat.getColor(context, ColorRes.errorText)
        }
    }

    private fun setCloseIconTint(messageType: MessageType) {
        val color = getPrimaryColor(messageType)
        binding.closeIcon.backgroundTintList = ColorStateList.valueOf(color)
    }

    private fun setIcon(messageType: MessageType) {
        val iconRes = when (messageType) {
            MessageType.INFO -> DrawableIds.info_circle_20
            MessageType.WARNING -> DrawableIds.warning_circle_20
            MessageType.SUCCESS -> DrawableIds.checked_circle_20
            MessageType.ERROR -> DrawableIds.error_circle_20
        }
        binding.flashIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                iconRes,
                context.theme
            )
        )
        val tintColor = getPrimaryColor(messageType)
        // SRC_IN keeps the icon's alpha shape but replaces its colors with the tint.
        binding.flashIcon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
    }

    private fun updateBackground(messageType: MessageType) {
        val backgroundColor = getBackgroundColor(messageType)
        val backgroundDrawable = createBackgroundDrawable(backgroundColor)
        // This replaces the view's whole background, discarding any background set from XML.
        background = backgroundDrawable
    }

    private fun updateButtonAppearance(messageType: MessageType) {
        val buttonColor = getPrimaryColor(messageType)

        val blackColor = 0xFF000000.toInt()
        // Blending 20% toward opaque black scales each RGB channel by 0.8. For example, a channel
        // value of 200 becomes 160, and an opaque color stays opaque.
        val pressedColor = ColorUtils.blendARGB(buttonColor, blackColor, 0.2f)

        val drawable =
            GradientDrawable().apply { setColor(buttonColor); cornerRadius = resources.getDimension(DimenRes.rounding_8dp) }
        val rippleDrawable = RippleDrawable(
            ColorStateList.valueOf(pressedColor),
            drawable,
            null
        )

        binding.flashButton.background = rippleDrawable

        // The button text uses the banner's background color, reversing the banner's
        // text-on-background scheme inside the button.
        val textColor = getBackgroundColor(messageType)
        binding.flashButtonText.setTextColor(textColor)
    }

    private fun updateTextColors(messageType: MessageType) {
        val color = getPrimaryColor(messageType)
        binding.flashTitle.setTextColor(color)

        binding.flashDescription.setTextColor(color)
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        // Click handling is delegated to ViewClickBinder, the same way as for the close icon
        // below.
        ViewClickBinder.bindClickAction(binding.flashButton, listener)
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        ViewClickBinder.bindClickAction(binding.closeIcon, listener)
    }
}
