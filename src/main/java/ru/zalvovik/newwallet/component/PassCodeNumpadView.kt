/*
 * Keypad that builds up the typed passcode itself: a digit press appends the pressed view's tag,
 * backspace removes the last character, and each change passes the whole current string to the
 * listener set with setOnClick. Backspace and fingerprint share one slot. The fingerprint key
 * shows only while fingerprint is available and backspace is hidden, and backspace shows whenever
 * the buffer is non-empty. reset clears the buffer without notifying the listener.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import ru.zalvovik.newwallet.ColorRes as ColorResources
import ru.zalvovik.newwallet.databinding.PassCodeNumpadViewBinding
import ru.zalvovik.newwallet.utils.Haptics

/**
 *   NumPad for pick up user to passcode
 */
class PassCodeNumpadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: PassCodeNumpadViewBinding

    /**
     * reset replaces this buffer rather than clearing it; the click lambdas read this field on
     * each press, so they pick up the new buffer. No length limit is applied here.
     */
    private var value = StringBuffer()

    var isVisibleBackspace = false
        set(value) {
            field = value
            updateVisibleBackspace(value)
        }

    /**
     * Covers the digits, exit and backspace but not the fingerprint key. setOnClickListener makes
     * a view clickable, so set this after setOnClick and setOnClickExit, or registering them
     * undoes a false value.
     */
    var isClickableNumPad = true
        set(value) {
            field = value
            updateClickableNumPad(value)
        }

    var isFingerPrintAvailable = false
        set(value) {
            // Backspace takes priority: while backspace is shown, the fingerprint key stays hidden
            // even when fingerprint is available.
            binding.fingerprint.isVisible = value && !isVisibleBackspace
            field = value
        }

    init {
        val view = LayoutInflater.from(context)
        binding = PassCodeNumpadViewBinding.inflate(view, this, true)
        setBackgroundColor(
            resources.getColor(
                ColorResources.layoutBackground,
                context.theme
            )
        )
    }

    private fun updateClickableNumPad(isVisibleNumpad: Boolean) {
        with(binding) {
            digit0.isClickable = isVisibleNumpad
            digit1.isClickable = isVisibleNumpad
            digit2.isClickable = isVisibleNumpad
            digit3.isClickable = isVisibleNumpad
            digit4.isClickable = isVisibleNumpad
            digit5.isClickable = isVisibleNumpad
            digit6.isClickable = isVisibleNumpad
            digit7.isClickable = isVisibleNumpad
            digit8.isClickable = isVisibleNumpad
            digit9.isClickable = isVisibleNumpad
            exit.isClickable = isVisibleNumpad
            backspace.isClickable = isVisibleNumpad
        }
    }

    private fun updateVisibleBackspace(isVisible: Boolean) {
        binding.backspace.isVisible = isVisible
        binding.fingerprint.isVisible = !isVisible && isFingerPrintAvailable
    }

    fun reset() {
        value = StringBuffer()
        isVisibleBackspace = false
    }

    fun setOnClick(listener: (value: String) -> Unit) {
        with(binding) {
            val views = listOf(
                digit0, digit1, digit2, digit3, digit4,
                digit5, digit6, digit7, digit8, digit9
            )
            views.forEach { view ->
                view.setOnClickListener { button ->
                    if (button.tag != null) {
                        value.append("${button.tag}")
                        // After the first digit the buffer is non-empty, so backspace appears and
                        // the fingerprint key hides; tags "1" then "5" report "1" then "15".
                        isVisibleBackspace = value.isNotEmpty()
                        listener(value.toString())
                    }
                    Haptics.KeyboardUtils.vibrate(context)
                }
            }
            backspace.setOnClickListener {
                // On an empty buffer, backspace only vibrates and the listener is not called.
                if (value.isNotEmpty()) {
                    value.deleteCharAt(value.length - 1)
                    isVisibleBackspace = value.isNotEmpty()
                    listener(value.toString())
                }
                Haptics.KeyboardUtils.vibrate(context)
            }
        }
    }

    fun setOnClickExit(listener: () -> Unit) {
        binding.exit.setOnClickListener { listener.invoke() }
    }

    fun setOnClickFingerprint(listener: () -> Unit) {
        binding.fingerprint.setOnClickListener { listener.invoke() }
    }

    fun updateColorFingerprintIcon(@ColorInt color: Int) {
        binding.fingerprint.setColorFilter(color)
    }
}
