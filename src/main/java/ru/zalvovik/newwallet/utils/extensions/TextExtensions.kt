/*
 * String helpers for amounts, phone numbers and input masks. The amount parsers never throw: null
 * or unparsable input gives zero. formatWithMask and maskMiddleDigits go through applyMask and
 * normalizePhone below.
 */
@file:JvmName("TextExtensions")

package ru.zalvovik.newwallet.utils.extensions

import android.util.Base64
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import java.math.BigDecimal
import java.nio.charset.Charset
import java.util.Locale
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.MoneyFormatter

fun String.capitalizeFirst(): String {
    // An empty string comes back unchanged, and only a lowercase first character is changed,
    // titlecased in the default locale.
    if (length <= 0) return this
    val first = this[0]
    return (if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()) + substring(1)
}

fun String?.parseAmount(): BigDecimal = runCatching {
    var result = BigDecimal.ZERO
    if (this != null) {
        val stripped = MoneyFormatter.stripGrouping(MoneyFormatter.commaToDot(this))
        // setScale(2) with no rounding mode throws ArithmeticException when digits would be lost, as
        // for "1.005". "1.5" becomes 1.50. runCatching takes such input.
        result = BigDecimal(stripped).setScale(2)
    }
    result
}.getOrDefault(BigDecimal.ZERO)

fun String?.parseDigitsAmount(): BigDecimal {
    val cleaned = this?.let { MoneyFormatter.commaToDot(it) }?.let { Regex("[^0-9\\.]").replace(it, "") }
    return runCatching { cleaned?.toBigDecimalOrNull() ?: BigDecimal.ZERO }.getOrDefault(BigDecimal.ZERO)
}

fun String?.parseSignedAmount(): BigDecimal {
    // Like parseDigitsAmount, but minus signs are kept: "-12.5 ₽" gives -12.5 where
    // parseDigitsAmount gives 12.5. Two dots make toBigDecimalOrNull return null, so the result is
    // zero.
    val cleaned = this?.let { MoneyFormatter.commaToDot(it) }?.let { Regex("[^-0-9\\.]").replace(it, "") }
    return runCatching { cleaned?.toBigDecimalOrNull() ?: BigDecimal.ZERO }.getOrDefault(BigDecimal.ZERO)
}

fun String.encodeBase64(): String = Base64.encodeToString(toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)

fun String.formatWithMask(maskType: MaskType): String = applyMask(maskType, this).formattedText.string

fun String.maskMiddleDigits(): String = try {
    // Characters 4 to 7 are masked, so "+7 912 345-67-89" becomes "+791••••6789". Fewer than eight
    // characters after normalizing yields an empty string.
    normalizePhone().replaceRange(IntRange(4, 7), "••••")
} catch (unused: IndexOutOfBoundsException) {
    ""
}

fun String.normalizePhone(): String {
    val digits = Regex("\\D").replace(this, "")
    // A leading plus survives normalizing, and every other non-digit is dropped.
    return if (!startsWith("+")) digits else "+$digits"
}

fun String.replaceSpacesWithNbsp(): String = replace(' ', 160.toChar())

fun String.stripNonDigits(): String = Regex("\\D").replace(this, "")

fun applyMask(maskType: MaskType, text: String): Mask.Result =
    Mask(maskType.value).apply(CaretString(text, text.length, CaretString.CaretGravity.FORWARD(false)))
