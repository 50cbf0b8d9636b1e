/*
 * Parcelable pair of an amount and its fees, where fees may be null.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.domain

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PaymentFees(
    val amount: BigDecimal,
    val fees: BigDecimal?,
) : Parcelable
