/*
 * Parcelable bank entry whose JSON key sbpBankInfo maps to paymentOrder; the id and priority may
 * be null, and the id is mutable.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankInfo(
    @SerializedName("sbpBankInfo")
    val paymentOrder: PaymentOrder,
    @SerializedName("paymentOrderId")
    var paymentOrderId: Int?,
    @SerializedName("priority")
    val priority: Int?
) : Parcelable
