/*
 * Holds one purchase channel, which kotlinx.serialization can decode and which can be passed
 * between Android components as a Parcelable.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Input without a category field decodes to UNKNOWN.
 */
@Parcelize
@Serializable
internal data class PurchaseChannelDto(
    val channel: String,
    val legalName: String?,
    val iconName: String?,
    val category: PurchaseChannelCategory = PurchaseChannelCategory.UNKNOWN
) : Parcelable
