/*
 * Holds a blocking status, a timeout defaulting to 0 and optional content.
 */
package ru.zalvovik.features.blockingreasons.api

data class BlockingReason(
  var status: BlockingReasonCode = BlockingReasonCode.UNKNOWN,
  val timeout: Long = 0,
  val content: BlockedReasonContent? = null
)
