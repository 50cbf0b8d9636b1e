/*
 * Converts the blocking-reason response DTO into the public model. toBlockingReason maps status
 * and timeout and hands any content to toContent, which maps each block through toContentItem.
 * Absent strings, lists and maps become empty values, and unmatched codes become UNKNOWN.
 */
package ru.zalvovik.features.blockingreasons.impl.data

import ru.zalvovik.features.blockingreasons.api.BlockedReasonContent
import ru.zalvovik.features.blockingreasons.api.BlockingReason
import ru.zalvovik.features.blockingreasons.api.BlockingReasonCode
import ru.zalvovik.features.blockingreasons.api.BlockingReasonContentItem
import ru.zalvovik.features.blockingreasons.api.BlockingReasonType

internal fun toBlockingReason(dto: BlockingReasonResponseDto): BlockingReason {
    return BlockingReason(
        status = try {
            // Matches by constant name, so a VerificationStatus with no same-named
            // BlockingReasonCode becomes UNKNOWN.
            BlockingReasonCode.valueOf(dto.reason.name)
        } catch (e: IllegalArgumentException) {
            BlockingReasonCode.UNKNOWN
        },
        timeout = dto.timeout,
        content = dto.content?.let(::toContent)
    )
}

internal fun toContent(dto: BlockedReasonContentDto): BlockedReasonContent {
    return BlockedReasonContent(
        title = dto.title ?: "",
        blocks = dto.blocks?.map(::toContentItem) ?: emptyList()
    )
}

internal fun toContentItem(dto: BlockedReasonContentItemDto): BlockingReasonContentItem {
    val type = try {
        // Compares each entry's type field with the raw string; when nothing matches, first throws
        // and the catch falls back to UNKNOWN.
        BlockingReasonType.entries.first { it.type == dto.type }
    } catch (e: NoSuchElementException) {
        BlockingReasonType.UNKNOWN
    }
    return BlockingReasonContentItem(
        title = dto.title ?: "",
        text = dto.text ?: "",
        type = type,
        items = dto.items ?: emptyList(),
        links = dto.links ?: emptyMap()
    )
}
