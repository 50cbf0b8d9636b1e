/*
 * Bundles bookmakers, digital card info, blocking info, knowledge-base chapters and history
 * filters into one serializable value.
 */
package ru.zalvovik.data.storage.responses.model

import kotlinx.serialization.Serializable
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.data.model.BlockingInfo
import ru.zalvovik.data.model.HistoryFilter
import ru.zalvovik.data.model.InfoDigitalCardResponse
import ru.zalvovik.data.model.KnowledgeBaseChapter

/**
 * Every property has a default, so decoding accepts input with missing keys and a no-argument
 * instance starts empty; only cardInfo defaults to null.
 */
@Serializable
data class ResponsesDataModel(
    val bookmakers: List<Bookmaker> = listOf(),
    val cardInfo: InfoDigitalCardResponse? = null,
    val blockingInfo: BlockingInfo = BlockingInfo(),
    val knowledgeChapters: List<KnowledgeBaseChapter> = listOf(),
    val filters: HistoryFilter = HistoryFilter(),
)
