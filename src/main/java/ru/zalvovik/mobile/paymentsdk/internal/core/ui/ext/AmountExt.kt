package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount

/**
 * Russian grouping with a comma as the decimal separator. For example, 1234567.5 becomes "1 234
 * 567,50", using the locale's grouping character.
 */
private val AMOUNT_FORMAT = DecimalFormat(
    "#,###,##0.##",
    DecimalFormatSymbols(Locale.forLanguageTag("ru")).apply { decimalSeparator = ',' }
).apply {
    // The pattern caps the fraction at two digits, and this pads it to two, so 5 becomes "5,00".
    minimumFractionDigits = 2
}

/**
 * Форматирование суммы.
 *
 * @param includeCurrency Признак необходимости добавления символьного кода валюты в результате.
 * Добавление ведется с неразрывным пробелом.
 */
internal fun Amount.format(includeCurrency: Boolean = true): String {
    return value.formatAmount(if (includeCurrency) currencyChar else null)
}

/**
 * Форматирование суммы.
 *
 * @param currency Символьный код валюты.
 */
internal fun BigDecimal.formatAmount(currency: String?): String {
    val formattedAmount = AMOUNT_FORMAT.format(this)
    // A blank currency is treated like null, so no trailing space is added.
    return if (currency.isNullOrBlank()) {
        formattedAmount
    } else {
        "$formattedAmount\u00A0$currency"
    }
}

internal fun Amount.isPositiveNumber(): Boolean {
    // Zero and negative amounts return false.
    return value > BigDecimal.ZERO
}
