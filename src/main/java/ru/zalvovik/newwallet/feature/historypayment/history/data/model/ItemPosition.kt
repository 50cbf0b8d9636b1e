package ru.zalvovik.newwallet.feature.historypayment.history.data.model

/**
 * Where an operation sits in a list of operations shown as one block: first, inside or last.
 */
enum class ItemPosition {
    TOP,
    MIDDLE,
    BOTTOM,
}
