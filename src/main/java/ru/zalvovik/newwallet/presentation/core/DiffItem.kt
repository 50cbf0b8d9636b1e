package ru.zalvovik.newwallet.presentation.core

/**
 * A list row that tells the list differ whether another row is the same entry and whether it
 * shows the same content.
 */
interface DiffItem {
    fun isSameItem(other: Any): Boolean

    fun isSameContent(other: Any): Boolean
}
