/*
 * Parcelable launch arguments for the SBP recipient screen, carrying amounts and fee as strings
 * plus first-payment and internal C2C flags.
 */
package ru.zalvovik.features.sbprecipient.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SbpRecipientParams(
    val isFirstPayment: Boolean?,
    val requestedAmount: String,
    val fee: String,
    val totalAmount: String,
    val isInternalC2CPayment: Boolean
) : Parcelable
