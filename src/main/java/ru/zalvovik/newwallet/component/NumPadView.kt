/*
 * Digit keypad with backspace, exit and fingerprint keys that reports presses through lambdas set
 * by the caller and keeps no entered value itself. Styled attributes decide in init whether the
 * exit and fingerprint keys start shown. setEnabled also greys out the digits, and
 * setFingerprintState shows, hides and tints the fingerprint key. Digit and backspace presses
 * trigger a haptic vibration.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.newwallet.Styleable as AppStyleables
import ru.zalvovik.newwallet.ColorRes as ColorResources
import ru.zalvovik.newwallet.databinding.NumPadViewBinding
import ru.zalvovik.newwallet.feature.authpasscode.FingerprintState
import ru.zalvovik.newwallet.utils.Haptics

class NumPadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = NumPadViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Ordered so that index equals digit, though the value reported for a press is the view's tag,
     * not its index.
     */
    private val digitViews = arrayOf(
        binding.digit0, binding.digit1, binding.digit2, binding.digit3, binding.digit4,
        binding.digit5, binding.digit6, binding.digit7, binding.digit8, binding.digit9
    )

    /**
     * A hidden backspace is made invisible rather than gone, so it keeps its space in the layout.
     */
    var isShowBackspace: Boolean = false
        set(value) {
            binding.backspace.isInvisible = !value
            field = value
        }

    val isExitVisible: Boolean
        get() = binding.exit.isVisible

    init {
        context.obtainStyledAttributes(attrs, AppStyleables.NumPadView).apply {
            // Exit is made invisible but fingerprint is made gone, so only the exit key keeps its
            // space when hidden; both start hidden when their attribute is absent.
            binding.exit.isInvisible = !getBoolean(AppStyleables.NumPadView_isShowExit, false)
            binding.fingerprint.isGone = !getBoolean(AppStyleables.NumPadView_useFingerprint, false)
            recycle()
        }
    }

    /**
     * The exit key is not disabled here, unlike backspace, fingerprint and the digits; digit text
     * switches between the primary and secondary text colors.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        binding.backspace.isEnabled = isEnabled
        binding.fingerprint.isEnabled = isEnabled
        digitViews.forEach { view ->
            view.isEnabled = isEnabled
            view.setTextColor(context.getColor(if (isEnabled) R.color.cp_text_primary else R.color.cp_text_secondary))
        }
    }

    fun setExitVisible(value: Boolean) {
        binding.exit.isInvisible = !value
    }

    fun setFingerprintState(state: FingerprintState) {
        binding.fingerprint.apply {
            // DISABLED hides the key, while DEFAULT keeps it visible with the same neutral tint.
            isVisible = state != FingerprintState.DISABLED
            val colorRes = when (state) {
                FingerprintState.DISABLED, FingerprintState.DEFAULT -> ColorResources.dark_0_4
                FingerprintState.SUCCESS -> ColorResources.primaryGreen
                FingerprintState.FAIL, FingerprintState.RETRY -> ColorResources.errorText
            }
            setColorFilter(ContextCompat.getColor(context, colorRes))
        }
    }

    /**
     * Each listener setter replaces the previous click listener on its key; backspace vibrates
     * before it calls the listener.
     */
    fun setOnBackspaceListener(listener: () -> Unit) {
        binding.backspace.setOnClickListener {
            Haptics.KeyboardUtils.vibrate(context)
            listener()
        }
    }

    fun setOnExitListener(listener: () -> Unit) {
        binding.exit.setOnClickListener { listener() }
    }

    fun setOnFingerprintListener(listener: () -> Unit) {
        binding.fingerprint.setOnClickListener { listener() }
    }

    fun setOnNumPadListener(listener: (String) -> Unit) {
        digitViews.forEach {
            it.setOnClickListener { button ->
                if (button.tag != null) {
                    listener(button.tag.toString())
                }
                Haptics.KeyboardUtils.vibrate(context)
            }
        }
    }
}
