package ru.zalvovik.features.blockingreasons.api

/**
 * The text shown for a blocked wallet: a title and its content blocks.
 */
data class BlockedReasonContent(
    val title: String,
    val blocks: List<BlockingReasonContentItem>,
)
