package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable and Parcelable; smsCode and dradadexTid may be null.
 */
@Serializable
@Parcelize
data class SavedBankAccountWithdrawRequest(
    val channel: String,
    val pocketCode: String,
    val smsCode: String?,
    val dradadexTid: String?
): Parcelable
