/*
 * Each variant of this sealed class pairs a single-line flag with the KeyboardOptions to request
 * from the soft keyboard. All variants but Amount are objects, so each is one shared instance that
 * compares by identity. Amount is a data class that also carries a digit limit, a suffix text and
 * a suffix style; two Amount values with equal fields are equal. Callers pick a variant by passing
 * it as inputMethod, as the previews do.
 */
package ru.zalvovik.mobile.designsystem.compose.components.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * isSingleLine defaults to true, so only variants that pass false, TextMultiLine and SbpMessage,
 * are marked multi-line. keyboardOptions has no default, so every variant must supply it.
 */
@Stable
sealed class InputMethod(
    val isSingleLine: Boolean = true,
    val keyboardOptions: KeyboardOptions,
) {

    @Stable
    object Number : InputMethod(
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
    )

    @Stable
    object Text : InputMethod(
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
        )
    )

    /**
     * Same KeyboardOptions as Text; differs only in isSingleLine = false.
     */
    @Stable
    object TextMultiLine : InputMethod(
        isSingleLine = false,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
        )
    )

    @Stable
    object Phone : InputMethod(
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
        )
    )

    /**
     * Carries the same KeyboardOptions as Phone, so the two can be told apart only by which object
     * is passed.
     */
    @Stable
    object PhoneWithoutBrackets : InputMethod(
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
        )
    )

    @Stable
    object CardNumber : InputMethod(
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
    )

    /**
     * Sets only capitalization to Characters and leaves keyboardType at the KeyboardOptions
     * default.
     */
    @Stable
    object CardHolder : InputMethod(
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
        )
    )

    @Stable
    object Cvv : InputMethod(
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword
        )
    )

    @Stable
    object ExpirationDate : InputMethod(
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
    )

    @Stable
    object Email : InputMethod(
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
        )
    )

    @Stable
    object Bic : InputMethod(
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
    )

    @Stable
    object AccountNumber : InputMethod(
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
    )

    @Stable
    object Password : InputMethod(
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
        )
    )

    /**
     * The only variant with parameters. The defaults are 9 integer digits, the suffix " ₽" with a
     * leading space, and a gray SpanStyle for that suffix. These values are only stored here; any
     * limiting or formatting is done by the code that reads them.
     */
    @Stable
    @Immutable
    data class Amount(
        val maxIntegerDigits: Int = 9,
        val suffix: String = " ₽",
        val suffixSpanStyle: SpanStyle = SpanStyle(color = Color.Gray),
    ) : InputMethod(
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
        )
    )

    /**
     * Multi-line like TextMultiLine, but leaves keyboardType at the default.
     */
    @Stable
    object SbpMessage : InputMethod(
        isSingleLine = false,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
        )
    )

    @Stable
    object Captcha : InputMethod(
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
        )
    )
}
