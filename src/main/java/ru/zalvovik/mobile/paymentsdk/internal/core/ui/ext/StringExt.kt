/*
 * String helpers for phone prefixes, input-mask formatting and stripping, and filtering to digits
 * or the asterisk and bullet mask symbols.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.EditTextMask

/**
 * For example, "9001234567" becomes "+79001234567", while a string already starting with "+7" is
 * returned unchanged.
 */
internal fun String.addPlusSevenPrefix(): String =
    if (this.startsWith("+7")) this else "+7$this"

/**
 * The whole string is applied to the mask with the caret at its end. This method returns the
 * formatted text, while removeMask takes the extracted value from the same call.
 */
internal fun String.addMask(mask: EditTextMask): String =
    Mask(mask.value).apply(CaretString(this, this.length, CaretString.CaretGravity.FORWARD(false)))
        .formattedText.string

@Suppress("ReactorInvalidChaining")
internal fun String.removeMask(mask: EditTextMask): String =
    Mask(mask.value).apply(CaretString(this, this.length, CaretString.CaretGravity.FORWARD(false)))
        .extractedValue

internal fun String.containsAnyMaskSymbol(): Boolean =
    this.contains(Regex("[*•]"))

internal fun String.onlyDigits(): String =
    this.replace(Regex("\\D"), "")

/**
 * Unlike onlyDigits, asterisks and bullets are kept, so hidden characters survive filtering.
 */
internal fun String.onlyDigitsAndMask(): String =
    this.replace(Regex("[^\\d*•]"), "")

/**
 * Whitespace-only and empty strings both become null.
 */
internal fun String.nullIfBlank(): String? =
    if (this.isBlank()) null else this
