/*
 * Shows passcode entry progress as four pin images that turn filled as codeLength grows, tinted
 * with the error or success color, or swapped for a progress view while loading. The colors come
 * from styled attributes in init. The tint is applied only when isError is assigned, so a later
 * change to successColor or failedColor shows on the next isError assignment.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.zalvovik.design.buffer.DrawableResources as DesignDrawables
import ru.zalvovik.newwallet.Styleable as AppStyleables
import ru.zalvovik.newwallet.ColorRes as ColorResources
import ru.zalvovik.newwallet.databinding.NewPassCodeViewBinding

class NewPassCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = NewPassCodeViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Number of digits entered. Each assignment redraws all four pins: values above 4 fill every
     * pin, and 0 or less leaves all of them at rest.
     */
    var codeLength: Int = 0
        set(value) {
            field = value
            updatePins()
        }

    /**
     * These hold color resource ids, not resolved colors; setPinTint resolves them against the
     * current theme.
     */
    @ColorRes
    var successColor: Int = ColorResources.primaryGreen

    @ColorRes
    var failedColor: Int = ColorResources.errorText

    var isError: Boolean = false
        set(value) {
            if (value) {
                setPinTint(failedColor)
            } else {
                setPinTint(successColor)
            }
            field = value
        }

    /**
     * While true, the pins container is gone and the progress view is shown; false brings the pins
     * back.
     */
    var isLoad: Boolean = false
        set(value) {
            binding.pinsContainer.isGone = value
            binding.progress.isVisible = value
            field = value
        }

    init {
        context.obtainStyledAttributes(attrs, AppStyleables.NewPassCodeView).apply {
            successColor = getResourceId(
                AppStyleables.NewPassCodeView_colorSuccess,
                ColorResources.primaryGreen
            )

            failedColor = getResourceId(
                AppStyleables.NewPassCodeView_colorFailed,
                ColorResources.errorText
            )
            recycle()
        }
    }

    /**
     * Pin numbers start at 1: with codeLength 2, pins 1 and 2 get the filled drawable and pins 3
     * and 4 the rest drawable.
     */
    private fun getRes(number: Int): Int =
        if (codeLength < number)
            DesignDrawables.gg_pin_rest
        else
            DesignDrawables.gg_pin_filled

    private fun setPinTint(color: Int) {
        val colorInt: Int = resources.getColor(color, context.theme)
        binding.pinFirst.setColorFilter(colorInt)
        binding.pinSecond.setColorFilter(colorInt)
        binding.pinThird.setColorFilter(colorInt)
        binding.pinFourth.setColorFilter(colorInt)
    }

    private fun updatePins() {
        binding.pinFirst.setImageResource(getRes(1))
        binding.pinSecond.setImageResource(getRes(2))
        binding.pinThird.setImageResource(getRes(3))
        binding.pinFourth.setImageResource(getRes(4))
    }
}
