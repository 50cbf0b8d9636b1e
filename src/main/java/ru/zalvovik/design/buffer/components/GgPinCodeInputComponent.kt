/*
 * Draws five pin indicators for a code being entered, each filled or empty according to
 * codeLength, with an error look and a loading state on top. updatePins redraws from codeLength
 * unless isError is set. isError takes effect only once all five digits are in, and isLoading
 * swaps the pins for the progress bar without touching their drawables.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.zalvovik.design.buffer.DrawableResources
import ru.zalvovik.design.buffer.databinding.PinCodeInputBinding

class GgPinCodeInputComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding = PinCodeInputBinding.inflate(LayoutInflater.from(context), this, true)

    var codeLength = 0
        set(value) {
            field = value
            updatePins()
        }

    var isError: Boolean = false
        set(value) {
            // With codeLength 3, for example, the flag stays false and the pins are redrawn
            // normally. While the error is set, codeLength changes leave the error drawables in
            // place, because updatePins skips its work.
            if (value && codeLength == MAX_COUNT_PIN_VALUE) {
                val res = DrawableResources.gg_pin_error
                field = true
                binding.code1.setImageResource(res)
                binding.code2.setImageResource(res)
                binding.code3.setImageResource(res)
                binding.code4.setImageResource(res)
                binding.code5.setImageResource(res)
            } else {
                field = false
                updatePins()
            }
        }

    var isLoading: Boolean = false
        set(value) {
            // The pins are hidden rather than cleared, so their filled or error state reappears
            // when loading ends.
            binding.code1.isVisible = !value
            binding.code2.isVisible = !value
            binding.code3.isVisible = !value
            binding.code4.isVisible = !value
            binding.code5.isVisible = !value

            binding.progressBar.isVisible = value
            field = value
        }


    /**
     * Positions are 1-based: with codeLength 3, pins 1 to 3 are filled and 4 and 5 stay empty. A
     * value above 5 fills every pin and one below 1 fills none.
     */
    private fun getRes(location: Int): Int =
        if (codeLength < location) {
            DrawableResources.gg_pin_rest
        } else {
            DrawableResources.gg_pin_filled
        }

    private fun updatePins() {
        if (!isError) {
            binding.code1.setImageResource(getRes(1))
            binding.code2.setImageResource(getRes(2))
            binding.code3.setImageResource(getRes(3))
            binding.code4.setImageResource(getRes(4))
            binding.code5.setImageResource(getRes(5))
        }
    }

    companion object {
        private const val MAX_COUNT_PIN_VALUE = 5
    }
}
