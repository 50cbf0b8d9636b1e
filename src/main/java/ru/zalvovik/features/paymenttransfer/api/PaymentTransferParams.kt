package ru.zalvovik.features.paymenttransfer.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentTransferParams(
    val transferType: TransferType
) : Parcelable
