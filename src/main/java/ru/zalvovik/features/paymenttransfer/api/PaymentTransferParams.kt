package ru.zalvovik.features.paymenttransfer.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentTransferParams(
    val transferType: TransferType,
    /** Amount to prefill, as text (e.g. the last amount of a favourite bookmaker); null = empty. */
    val amount: String? = null,
) : Parcelable {
    /** The amount the screen starts with. */
    val presetAmount: String?
        get() = amount
}
