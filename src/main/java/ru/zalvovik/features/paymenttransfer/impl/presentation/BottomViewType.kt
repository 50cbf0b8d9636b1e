package ru.zalvovik.features.paymenttransfer.impl.presentation

/**
 * What is pinned over the bottom of the transfer screen: the amount input, or (for an internal
 * SBP C2C withdrawal) the "next" button that leads to the recipient screen.
 */
internal enum class BottomViewType {
    SUM_INPUT,
    NEXT_BUTTON,
}
