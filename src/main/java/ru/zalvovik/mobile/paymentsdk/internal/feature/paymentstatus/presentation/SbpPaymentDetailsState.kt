/*
 * Parcelable view state for SBP payment details; every value is an already formatted string, so
 * the screen does no number or phone formatting.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SbpPaymentDetailsState(
    val amount: String,
    val customerFeeAmount: String,
    val recipientPhone: String,
    val recipientName: String,
    val recipientBankName: String
) : Parcelable
