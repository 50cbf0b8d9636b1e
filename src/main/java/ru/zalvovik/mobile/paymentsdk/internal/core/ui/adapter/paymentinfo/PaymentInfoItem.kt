/*
 * Holds one parcelable row of the payment info list: a string resource label, a text value, and
 * flags for list position and empty-value display.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PaymentInfoItem(
    @StringRes val key: Int,
    val value: String,
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
    val showEmptyValue: Boolean = false
) : Parcelable
