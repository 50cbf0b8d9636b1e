/*
 * Builds a colored message card from the PaymentWarningBinding layout: a message text, a close
 * button and a settings button. The constructor reads the two button-visibility flags and the
 * message from XML attributes, then uses those flags to choose margins for the text and the
 * settings button. By default, tapping the close button hides the whole card; onCloseClick
 * replaces that behavior. The public setters only change text, colors, visibility and click
 * handlers, so the margins stay as the constructor set them.
 */
package ru.zalvovik.newwallet.component.message

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.zalvovik.newwallet.DimenRes
import ru.zalvovik.newwallet.Styleable
import ru.zalvovik.newwallet.databinding.PaymentWarningBinding

class ColorMessageCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated children are attached straight to this FrameLayout, so the binding views are
     * its own children.
     */
    private val binding = PaymentWarningBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, Styleable.ColorMessageCardView)
        val closeButtonVisible =
            attributes.getBoolean(Styleable.ColorMessageCardView_closeButtonVisible, false)

        val settingsButtonVisible =
            attributes.getBoolean(Styleable.ColorMessageCardView_settingsButtonVisible, false)

        binding.closeButton.isVisible = closeButtonVisible

        binding.settingsButton.isVisible = settingsButtonVisible

        attributes.getString(Styleable.ColorMessageCardView_message)?.let { message ->
            binding.warningText.text = message
        }

        // Margins are computed once, from the XML flags. A later setCloseButtonVisible call does
        // not recompute them.
        setMargins(closeButtonVisible, settingsButtonVisible)

        attributes.recycle()

        // This default handler hides the entire card, not just the button. onCloseClick overwrites
        // it, so a custom handler must set the card's visibility itself if the card should
        // disappear.
        binding.closeButton.setOnClickListener {
            visibility = GONE
        }
    }

    /**
     * The getter returns whatever the text view currently shows, whether it was set from XML, from
     * this property or from setMessage.
     */
    var message: String
        get() = binding.warningText.text.toString()
        set(text) {
            binding.warningText.text = text
        }

    fun setMessage(@StringRes messageId: Int) {
        message = context.getString(messageId)
    }

    fun setButtonMessage(message: String) {
        binding.settingsButton.text = message
    }

    fun setButtonMessage(@StringRes messageId: Int) {
        binding.settingsButton.text = context.getString(messageId)
    }

    /**
     * All four cases use horizontal_margin on the left and vertical_margin on the top. The right
     * margin becomes right_margin_with_close_button when the close button is shown. The bottom
     * margin becomes bottom_margin_with_settings_button when the settings button is shown. The
     * settings button's params, which fix its height to button_size and its gravity to bottom, are
     * only applied when that button is visible.
     */
    private fun setMargins(closeButtonVisible: Boolean, settingsButtonVisible: Boolean) {
        val warningTextLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        val settingsButtonLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, resources.getDimensionPixelOffset(DimenRes.button_size),
            Gravity.BOTTOM
        )
        //MARGIN
        val horizontalMargin: Int =
            resources.getDimensionPixelOffset(DimenRes.horizontal_margin)
        val verticalMargin: Int = resources.getDimensionPixelOffset(DimenRes.vertical_margin)
        val noneMargin: Int = resources.getDimensionPixelOffset(DimenRes.none_margin)
        val rightMarginWithCloseButton: Int =
            resources.getDimensionPixelOffset(DimenRes.right_margin_with_close_button)
        val bottomMarginWithSettingsButton: Int =
            resources.getDimensionPixelOffset(DimenRes.bottom_margin_with_settings_button)

        // Both buttons are visible, so the text keeps clear of the close button on the right and
        // the settings button below it.
        if (closeButtonVisible && settingsButtonVisible) {
            warningTextLayoutParams.setMargins(
                horizontalMargin,
                verticalMargin,
                rightMarginWithCloseButton,
                bottomMarginWithSettingsButton,
            )
            settingsButtonLayoutParams.setMargins(
                horizontalMargin,
                noneMargin,
                noneMargin,
                verticalMargin
            )

            binding.warningText.layoutParams = warningTextLayoutParams
            binding.settingsButton.layoutParams = settingsButtonLayoutParams

            return
        }
        if (!closeButtonVisible && settingsButtonVisible) {
            warningTextLayoutParams.setMargins(
                horizontalMargin,
                verticalMargin,
                horizontalMargin,
                bottomMarginWithSettingsButton,
            )
            settingsButtonLayoutParams.setMargins(
                horizontalMargin,
                noneMargin,
                noneMargin,
                verticalMargin
            )

            binding.warningText.layoutParams = warningTextLayoutParams
            binding.settingsButton.layoutParams = settingsButtonLayoutParams

            return
        }
        if (closeButtonVisible && !settingsButtonVisible) {
            warningTextLayoutParams.setMargins(
                horizontalMargin,
                verticalMargin,
                rightMarginWithCloseButton,
                verticalMargin
            )
            binding.warningText.layoutParams = warningTextLayoutParams
            return
        }

        // Neither button is visible, so the text gets symmetric horizontal and vertical margins.
        warningTextLayoutParams.setMargins(
            horizontalMargin,
            verticalMargin,
            horizontalMargin,
            verticalMargin
        )
        binding.warningText.layoutParams = warningTextLayoutParams
        return
    }

    fun isCloseButtonVisible(): Boolean {
        // This reports only the close button's own visibility, not whether the card itself is
        // shown.
        return binding.closeButton.visibility == VISIBLE
    }

    fun setCloseButtonVisible(value: Boolean) {
        binding.closeButton.isVisible = value
    }

    /**
     * Replaces the default hide-the-card listener set in init.
     */
    fun onCloseClick(onClick: () -> Unit) {
        binding.closeButton.setOnClickListener {
            onClick()
        }
    }

    fun onSettingsClick(onClick: () -> Unit) {
        binding.settingsButton.setOnClickListener {
            onClick()
        }
    }

    fun setBackgroundMessageColor(@ColorInt colorId: Int) {
        binding.container.backgroundTintList = ColorStateList.valueOf(colorId)
    }

    fun setButtonBackgroundColor(@ColorInt colorId: Int) {
        binding.settingsButton.backgroundTintList = ColorStateList.valueOf(colorId)
    }

    fun setButtonTextColor(@ColorInt colorId: Int) {
        binding.settingsButton.setTextColor(colorId)
    }

    fun setColorForMessageText(@ColorInt colorId: Int) {
        binding.warningText.setTextColor(colorId)
    }

    fun setIconTint(@ColorInt colorId: Int) {
        // Tints the close button's background rather than a separate icon view.
        binding.closeButton.backgroundTintList = ColorStateList.valueOf(colorId)
    }

}
