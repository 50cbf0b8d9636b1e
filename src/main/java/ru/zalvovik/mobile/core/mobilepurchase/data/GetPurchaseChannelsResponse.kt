/*
 * Serialized shape of the purchase channels reply, which the repository unwraps into its bare
 * list.
 */
package ru.zalvovik.mobile.core.mobilepurchase.data

import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.mobilepurchase.domain.PurchaseChannel

@Serializable
internal data class GetPurchaseChannelsResponse(
    val purchaseChannels: List<PurchaseChannel>,
)
