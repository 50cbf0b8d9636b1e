/*
 * Holds blocking details that both Gson, through the SerializedName keys, and
 * kotlinx.serialization can map; any missing field falls back to null or a zero timeout.
 */
package ru.zalvovik.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult

@Serializable
data class BlockingInfo(
    @SerializedName(
        value = "blockingReason"
    )
    var blockingReason: VerificationStatus? = null,
    @SerializedName(
        value = "blockingTimeout"
    )
    val blockingTimeout: Long = 0,
    @SerializedName(
        value = "content"
    )
    val content: BlockedInfoContentResult? = null
)
