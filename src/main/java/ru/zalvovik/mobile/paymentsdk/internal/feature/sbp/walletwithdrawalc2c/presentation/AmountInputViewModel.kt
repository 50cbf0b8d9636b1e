package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.presentation

import kotlin.time.DurationUnit
import kotlin.time.toDuration

private val USER_INPUT_DELAY = 700.toDuration(DurationUnit.MILLISECONDS)

private fun String.asBigDecimalString(): String {
    // A comma becomes a dot before filtering, so "1 234,50" gives "1234.50".
    return replace(',', '.').filter { it.isDigit() || it == '.' }
}
