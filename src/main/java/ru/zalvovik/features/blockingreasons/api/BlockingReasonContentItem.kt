package ru.zalvovik.features.blockingreasons.api

/**
 * items are the lines of a list block; links map a text fragment to its link.
 */
data class BlockingReasonContentItem(
  val title: String,
  val text: String,
  val type: BlockingReasonType,
  val items: List<String>,
  val links: Map<String, String>
)
