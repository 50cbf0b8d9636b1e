package ru.zalvovik.mobile.paymentsdk.internal.core.util

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

/**
 * Сумма
 *
 * @param value число.
 * @param currencyChar символ валюты.
 */
@Parcelize
data class Amount(val value: BigDecimal, val currencyChar: String) : Parcelable
