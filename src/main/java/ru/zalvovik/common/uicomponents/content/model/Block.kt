/*
 * Model of one content block.
 */
package ru.zalvovik.common.uicomponents.content.model

/**
 * type is a ContentType, also reachable as BlockType.
 */
data class Block(
    val title: String,
    val text: String,
    val type: ContentType,
    val items: List<String>,
    val links: Map<String, String>,
)
