package ru.zalvovik.features.bookmakers.list.impl.presentation

import ru.zalvovik.common.uicomponents.bookmakers.BookmakerItem

/**
 * Rows of the bookmakers list: a section header, or one bookmaker.
 */
sealed class BookmakerListRow {

    data class BookmakerListHeaderRow(val title: String) : BookmakerListRow()

    data class BookmakerListItemRow(val item: BookmakerItem) : BookmakerListRow() {
        /** The list screen calls the row's item its bookmaker. */
        val bookmaker: BookmakerItem
            get() = item
    }
}
