/*
 * Holds the card BIN lookup result returned by CardApiService.bin, both JSON-serializable and
 * Parcelable.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the response still decode.
 */
@Serializable
@Parcelize
internal data class BinResponse(
    val bin: Int? = null,
    val brand: String? = null,
    val bankCode: String? = null,
    val bankName: String? = null
) : Parcelable
