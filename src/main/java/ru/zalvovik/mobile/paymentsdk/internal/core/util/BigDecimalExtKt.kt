/*
 * Null-safe BigDecimal helpers: a null value formats to an empty string, not "0", or becomes
 * BigDecimal.ZERO.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

import java.math.BigDecimal

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format

fun BigDecimal?.formatAmount(currencyChar: String): String {
    this ?: return ""
    return Amount(this, currencyChar).format()
}

fun BigDecimal?.formatAmount(): String {
    this ?: return ""
    // Passes an empty currency and false to format, giving the number without a currency symbol.
    return Amount(this, "").format(false)
}

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO
