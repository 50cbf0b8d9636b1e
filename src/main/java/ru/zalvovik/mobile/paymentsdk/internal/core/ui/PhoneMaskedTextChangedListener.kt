/*
 * Phone mask listener that turns a leading 8 into 7 before the superclass applies the mask.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits

internal class PhoneMaskedTextChangedListener(
    format: String,
    field: EditText,
    valueListener: ValueListener?
) : MaskedTextChangedListener(format, field, valueListener) {

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        var phone = text.toString()
        // A leading "8" typed into an empty phone field is replaced with the "7" country code
        if (phone.onlyDigits().length <= PHONE_MAX_LENGTH &&
            cursorPosition == 0 &&
            phone.startsWith("8") &&
            count == 1
        ) {
            phone = phone.removePrefix("8")
            phone = "7$phone"
            // Puts the corrected text in the field before the mask formats it.
            setText(phone)
        }
        // Example: typing a single "8" at the start gives "7", which the mask then formats.
        super.onTextChanged(phone, cursorPosition, before, count)
    }
}
