package ru.zalvovik.newwallet.feature.blocksrenderer.presentation

/**
 * One bullet of a bullet list. links is the parent block's map, or null.
 */
data class TextItem(
    val text: String,
    val links: Map<String, String>?
)
