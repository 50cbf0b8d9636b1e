package ru.zalvovik.features.main.wallet.impl.components.goods

/** The first visible item and its offset of the goods row, kept across recompositions. */
data class ScrollState(
    val index: Int = 0,
    val offset: Int = 0,
)
