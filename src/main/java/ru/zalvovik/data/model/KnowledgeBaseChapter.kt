/*
 * A knowledge-base chapter with optional args, title and content blocks for Gson and
 * kotlinx.serialization.
 */
package ru.zalvovik.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentItemResult

/**
 * Null defaults let kotlinx.serialization decode input that omits any key.
 */
@Serializable
data class KnowledgeBaseChapter(
    @SerializedName("args") val args: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("blocks") val blocks: List<BlockedInfoContentItemResult>? = null
)
