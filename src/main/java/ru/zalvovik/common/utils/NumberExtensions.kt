/*
 * Thin top-level wrappers that forward BigDecimal zero and sign checks, phone masking and decimal
 * formatting to PriceParser, PhoneUtils and PriceFormatter.
 */
package ru.zalvovik.common.utils

import java.math.BigDecimal

fun BigDecimal.isZero(): Boolean = PriceParser.isZero(this)

@JvmName("isZeroValue")
fun isZero(value: BigDecimal): Boolean = PriceParser.isZero(value)

fun BigDecimal.isPositive(): Boolean = PriceParser.isPositive(this)

fun String.maskPhone(): String = PhoneUtils.maskPhone(this)

fun formatDecimal(amount: BigDecimal?): String = PriceFormatter.formatDecimal(amount)
