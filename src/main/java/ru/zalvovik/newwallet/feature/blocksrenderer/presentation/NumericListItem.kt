/*
 * Holds one numbered row: its 1-based number, its text and the block's links.
 */
package ru.zalvovik.newwallet.feature.blocksrenderer.presentation

data class NumericListItem(
    val index: Int,
    val text: String,
    val links: Map<String, String>?
)
