/*
 * A page of content made of titled blocks.
 */
package ru.zalvovik.common.uicomponents.content.model

/**
 * Both fields have defaults, so Content() is a page with an empty title and no blocks.
 */
data class Content(
    val title: String = "",
    val blocks: List<Block> = emptyList()
)
