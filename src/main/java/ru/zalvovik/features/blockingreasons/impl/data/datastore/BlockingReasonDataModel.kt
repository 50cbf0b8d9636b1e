/*
 * Serializable wrapper persisted to disk that holds the last blocking-reason response, defaulting
 * to an empty response DTO.
 */
package ru.zalvovik.features.blockingreasons.impl.data.datastore

import kotlinx.serialization.Serializable
import ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonResponseDto

@Serializable
internal data class BlockingReasonDataModel(
    val blockingReasonResponse: BlockingReasonResponseDto = BlockingReasonResponseDto()
)
