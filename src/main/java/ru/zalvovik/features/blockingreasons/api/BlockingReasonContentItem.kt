package ru.zalvovik.features.blockingreasons.api

/**
 * Items nest the same type, forming a tree; an empty list ends a branch.
 */
data class BlockingReasonContentItem(
  val title: String,
  val text: String,
  val type: BlockingReasonType,
  val items: List<BlockingReasonContentItem>,
  val links: Map<String, String>
)
