package ru.zalvovik.features.bookmakers.details.impl.domain.model

import ru.zalvovik.common.uicomponents.content.model.Block

/**
 * The loyalty conditions of a bookmaker: the content blocks in server order (BookmakerDetailsMapper
 * builds them from ConditionsDto; ConditionsContentMapper turns them into the screen's Content).
 */
data class BookmakerConditions(
    val blocks: List<Block>,
)
