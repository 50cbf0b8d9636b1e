package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** БИК. */
@Parcelize
@Serializable
internal data class BicResponse(
    val bic: Long,
    val bankName: String? = null
) : Parcelable
