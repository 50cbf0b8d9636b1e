/*
 * Serializable and Parcelable fee result for an amount: the total including customer fees, the
 * allowed range, a description and a validity flag.
 */
package ru.zalvovik.mobile.core.fee.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FeesByAmountResponse(
    val amount: Double,
    val amountWithFees: Double,
    val customerFeesAmount: Double,
    val minAmount: Double,
    val maxAmount: Double,
    val amountDescription: String,
    val isAmountValid: Boolean,
) : Parcelable
