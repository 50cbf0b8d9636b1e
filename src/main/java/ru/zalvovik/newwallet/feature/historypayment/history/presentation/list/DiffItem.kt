package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

/**
 * List item that tells the diff callback whether another item is the same entry and whether its
 * content is unchanged.
 */
interface DiffItem<T> {
    fun isItemSame(other: T): Boolean

    fun isContentSame(other: T): Boolean
}
