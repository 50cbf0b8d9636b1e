/*
 * Helpers for text fields: showing errors on TextInputLayout, input masks, focus and text
 * listeners, and a space-blocking filter. The update helpers skip setText when the normalized
 * current text already equals the new value, so TextWatchers don't fire again for the same
 * content.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import android.text.InputFilter
import android.widget.EditText
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.DistinctTextWatcher
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.EditTextMask
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ForbidSpaceFilter
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.PhoneMaskedTextChangedListener
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString

internal fun TextInputLayout.setError(@StringRes error: Int) {
    // cp_empty works as a no-error marker and turns the error area off instead of showing text.
    if (error == R.string.cp_empty) {
        isErrorEnabled = false
    } else {
        setError(context.getString(error))
    }
}

internal fun TextInputLayout.setError(error: ResourceString) {
    // Res goes through the Int overload and so gets the cp_empty check. Raw text is shown as is.
    when (error) {
        is ResourceString.Res -> setError(error.resId)
        is ResourceString.Raw -> setError(error.rawString)
    }
}

internal fun EditText.addMask(mask: EditTextMask, onTextUpdated: ((text: String) -> Unit)? = null) {
    val listener = object : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            // Only the extracted value, without mask characters, reaches the callback. The fill
            // flag and the formatted text are dropped.
            onTextUpdated?.invoke(extractedValue)
        }
    }

    // The phone mask gets its own listener type. Every other mask uses the library listener with
    // the mask's value.
    val maskListener = when (mask) {
        EditTextMask.PHONE_MASK -> PhoneMaskedTextChangedListener(mask.value, this, listener)
        else -> MaskedTextChangedListener(mask.value, this, listener)
    }

    addTextChangedListener(maskListener)
}

internal fun EditText.doOnFocusLost(block: () -> Unit) {
    // A view holds a single focus listener, so this replaces any listener set before.
    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            block()
        }
    }
}

internal fun EditText.doOnTextUpdated(action: (updatedValue: String) -> Unit): Unit =
    addTextChangedListener(DistinctTextWatcher(action))

internal fun EditText.forbidSpaceCharacter() {
    // Appends to the existing filters rather than replacing them, so earlier filters such as
    // length limits stay active.
    filters = filters.plus(ForbidSpaceFilter())
}

internal fun EditText.setCursorAtTheEnd() {
    setSelection(length())
}

/**
 * Обновляет текст поля ввода
 * Если текст НЕ совпадает с newText, то обновляем.
 * Необходимо для нивелирования получения ошибочных событий в TextWatcher
 */
internal fun EditText.updateText(newText: String) {
    if (text.toString() != newText) {
        setText(newText)
    }
}

/**
 * Обновляет текст поля ввода
 * Если текст, удаленный от всех символов отличных от цифр [1], НЕ совпадает с newText, то обновляем.
 * Необходимо для нивелирования получения ошибочных событий в TextWatcher
 *
 * [1] Используется функция [onlyDigits].
 */
internal fun EditText.updateDigits(newText: String) {
    if (text.toString().onlyDigits() != newText) {
        setText(newText)
    }
}

internal fun EditText.updatePhone(newText: String) {
    // One leading 7 is stripped from the digits, e.g. "+7 (912) 345" becomes "912345" before it is
    // compared.
    if (text.toString().onlyDigits().removePrefix("7") != newText) {
        setText(newText)
    }
}
