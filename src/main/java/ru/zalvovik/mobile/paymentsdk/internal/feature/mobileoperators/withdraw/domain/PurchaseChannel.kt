/*
 * Describes one purchase channel: an identifier, an optional legal name and icon URL, and a
 * category. It can be serialized and parcelled for Android bundles.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data.PurchaseChannelCategory

@Serializable
@Parcelize
internal data class PurchaseChannel(
    val channel: String,
    val legalName: String?,
    val iconUrl: String?,
    val category: PurchaseChannelCategory
) : Parcelable
