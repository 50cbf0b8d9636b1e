package ru.zalvovik.mobile.paymentsdk.internal

import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.PhoneMaskedTextChangedListener

/**
 * Formats a phone field by the mask (a leading 8 becomes 7) and passes each change to the
 * listener.
 */
internal class PhoneMaskWatcher(
    mask: String,
    field: EditText,
    listener: MaskTextWatcher.Listener,
) : MaskTextWatcher, TextWatcher by PhoneMaskedTextChangedListener(
    mask,
    field,
    object : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            listener.onTextChanged(maskFilled, formattedValue, extractedValue)
        }
    },
)
