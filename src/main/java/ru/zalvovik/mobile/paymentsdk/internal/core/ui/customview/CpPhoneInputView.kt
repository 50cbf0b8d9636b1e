/*
 * Wraps a text input layout and edit text for phone entry: the hint comes from the cp_title XML
 * attribute, a PhoneMaskWatcher built with PHONE_MASK handles typing, and each change it reports
 * is forwarded as formatted text to the one optional listener. setTextSilently swaps that listener
 * out around a write so programmatic updates are not reported.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.EditTextUtils
import ru.zalvovik.mobile.paymentsdk.internal.PhoneInputBinding
import ru.zalvovik.mobile.paymentsdk.internal.PhoneMaskWatcher
import ru.zalvovik.mobile.paymentsdk.internal.MaskTextWatcher

internal class CpPhoneInputView(context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs) {

    companion object {
        private const val PHONE_MASK = "+7 ([000]) [000]-[00]-[00]"
    }

    private val binding = PhoneInputBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read on each mask callback rather than captured once, so replacing or clearing it takes
     * effect from the next change on.
     */
    private var onPhoneChangedListener: ((String) -> Unit)? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CpPhoneInputView)
        binding.inputLayout.hint = attributes.getString(R.styleable.CpPhoneInputView_cp_title)
        attributes.recycle()


        with(binding.inputLayout) {
            errorIconDrawable = null
        }

        binding.editText.addTextChangedListener(
            PhoneMaskWatcher(
                PHONE_MASK,
                binding.editText,
                object : MaskTextWatcher.Listener {
                    override fun onTextChanged(complete: Boolean, formattedText: String, unformattedText: String) {
                        onPhoneChangedListener?.invoke(formattedText)
                    }
                })
        )
    }

    fun setError(@StringRes res: Int) {
        with(binding.inputLayout) {
            error = this@CpPhoneInputView.context.getString(res)
            // A resolved error string that is blank turns the error display off instead of showing
            // an empty error.
            isErrorEnabled = !error.isNullOrBlank()
        }
    }

    var text: String
        get() = binding.editText.text?.toString() ?: ""
        set(value) {
            // Skipping equal values means EditTextUtils.setText is only called when the text
            // really changes.
            if (text != value) {
                EditTextUtils.setText(binding.editText, value)
            }
        }

    fun setTextSilently(value: String) {
        // The saved listener is restored right after the write, so only this one assignment goes
        // unreported.
        val initialListener = onPhoneChangedListener
        onPhoneChangedListener = null
        text = value
        onPhoneChangedListener = initialListener
    }

    fun setOnPhoneChangedListener(listener: (String) -> Unit) {
        onPhoneChangedListener = listener
    }
}
