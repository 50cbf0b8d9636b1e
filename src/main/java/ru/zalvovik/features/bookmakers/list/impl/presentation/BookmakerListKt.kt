package ru.zalvovik.features.bookmakers.list.impl.presentation

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerBadge
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerItem
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.features.bookmakers.list.impl.BookmakerListResourceIds

// Kotlin form of BookmakerListKt.java (left out: Java cannot call BookmakerItem's constructor,
// which takes the Color value class). Same rules, same order.

/**
 * Builds one list row from a bookmaker. A null name or icon URL becomes an empty string. The
 * subtitle is the warning text, then the status's neutral text, then empty.
 */
fun toBookmakerItem(bookmaker: Bookmaker): BookmakerListRow.BookmakerListItemRow {
    val statusText = bookmaker.status?.textNeutral ?: ""
    // A null or empty warning falls back to the status text, the same as a bookmaker with no
    // warning.
    val bonusText = if (bookmaker.isHasWarning) {
        bookmaker.warning?.takeIf { it.isNotEmpty() } ?: statusText
    } else {
        statusText
    }
    // The warning badge wins over the bonus badge. The bonus badge needs a non-empty bonus value
    // and binding allowed; anything else is idle.
    val badge = when {
        bookmaker.isHasWarning -> BookmakerBadge.WARNING
        !bookmaker.bonusValue.isNullOrEmpty() && bookmaker.isBindAllowed -> BookmakerBadge.BONUS
        else -> BookmakerBadge.IDLE
    }
    // The stored color has no leading '#'. Any parse failure falls back to white, so a bad value
    // never breaks the row.
    val color = try {
        Color(AndroidColor.parseColor("#" + bookmaker.backgroundColor))
    } catch (e: Exception) {
        Color.White
    }
    val item = BookmakerItem(
        title = bookmaker.name ?: "",
        subtitle = bonusText,
        logoUrl = bookmaker.iconUrl ?: "",
        backgroundColor = color,
        badgeText = bookmaker.badgeText,
        status = badge,
        channel = bookmaker.channel,
    )
    return BookmakerListRow.BookmakerListItemRow(item)
}

/**
 * Keeps only bookmakers that allow binding or have a warning. Puts warning rows first, then
 * inserts a warning header (only when some row has the WARNING badge) and a register header
 * before the first row without a warning.
 */
fun buildBookmakerItems(bookmakers: List<*>, resources: ResourceProvider): ImmutableList<BookmakerListRow> {
    val rows = bookmakers.filterIsInstance<Bookmaker>()
        .filter { it.isBindAllowed || it.isHasWarning }
        // bookmakers with a warning go first
        .sortedByDescending { it.isHasWarning }
        .map { toBookmakerItem(it) }
    val items = rows.toMutableList<BookmakerListRow>()
    if (rows.any { it.item.status == BookmakerBadge.WARNING }) {
        items.add(0, BookmakerListRow.BookmakerListHeaderRow(resources.getString(BookmakerListResourceIds.bookmakers_list_header_warning)))
    }
    // the register header goes before the first bookmaker without a warning
    val separatorIndex = items.indexOfFirst {
        it is BookmakerListRow.BookmakerListItemRow && it.item.status != BookmakerBadge.WARNING
    }
    if (separatorIndex != -1) {
        items.add(separatorIndex, BookmakerListRow.BookmakerListHeaderRow(resources.getString(BookmakerListResourceIds.bookmakers_list_header_register)))
    }
    // The caller gets an immutable copy of the rows.
    return items.toImmutableList()
}
