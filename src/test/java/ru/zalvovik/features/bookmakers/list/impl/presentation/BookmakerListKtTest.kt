/*
 * Tests buildBookmakerItems, which turns a list of Bookmaker models plus a ResourceProvider into
 * header rows and item rows. The fake provider maps the two header resource ids to fixed strings,
 * so the header text shows which header was chosen. Bookmakers with a warning come first under the
 * warning header and bind-allowed ones follow under the register header. A bookmaker that is
 * neither gets no row.
 */
package ru.zalvovik.features.bookmakers.list.impl.presentation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Status
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerBadge
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.features.bookmakers.list.impl.BookmakerListResourceIds

/**
 * Bookmakers job (list): which bookmakers are listed, in what order, under which headers.
 */
@RunWith(RobolectricTestRunner::class)
class BookmakerListKtTest {
    /**
     * Formatted and plural lookups ignore their arguments and fall back to getString. Any id other
     * than the two headers gives "?".
     */
    private val resources = object : ResourceProvider {
        override fun getFormattedString(resId: Int, vararg args: Any?) = getString(resId)
        override fun getQuantityString2(resId: Int, quantity: Int, vararg args: Any?) = getString(resId)
        override fun getString(resId: Int) = when (resId) {
            BookmakerListResourceIds.bookmakers_list_header_warning -> "attention"
            BookmakerListResourceIds.bookmakers_list_header_register -> "register"
            else -> "?"
        }
    }

    @Test
    fun warningsFirstUnderTheirHeaderThenTheRestUnderRegister() {
        // Three bookmakers produce four rows: the warning header, W, the register header, then A.
        // Hidden has isBindAllowed false and no warning, so it is dropped.
        val rows = buildBookmakerItems(
            listOf(
                Bookmaker(channel = "a", name = "A", isBindAllowed = true, bonusValue = "10", status = Status("bonus", "")),
                Bookmaker(channel = "hidden", name = "Hidden", isBindAllowed = false),
                Bookmaker(channel = "w", name = "W", isHasWarning = true, warning = "check"),
            ),
            resources,
        )

        assertEquals(4, rows.size)
        assertEquals(BookmakerListRow.BookmakerListHeaderRow("attention"), rows[0])
        val warning = (rows[1] as BookmakerListRow.BookmakerListItemRow).item
        assertEquals("w", warning.channel)
        // For a warning row, the warning text becomes the subtitle and the badge is WARNING.
        assertEquals("check", warning.subtitle)
        assertEquals(BookmakerBadge.WARNING, warning.status)
        assertEquals(BookmakerListRow.BookmakerListHeaderRow("register"), rows[2])
        val bonus = (rows[3] as BookmakerListRow.BookmakerListItemRow).item
        // For A, the badge is BONUS and the subtitle is the first value passed to its Status.
        assertEquals(BookmakerBadge.BONUS, bonus.status)
        assertEquals("bonus", bonus.subtitle)
    }

    @Test
    fun withoutWarningsThereIsOnlyTheRegisterHeader() {
        // With one bookmaker and no warnings there are two rows, a single header and the item, and
        // the warning header is left out entirely.
        val rows = buildBookmakerItems(listOf(Bookmaker(channel = "a", isBindAllowed = true)), resources)
        assertEquals(2, rows.size)
        assertTrue(rows[0] is BookmakerListRow.BookmakerListHeaderRow)
        // No bonus value: the badge stays idle.
        assertEquals(BookmakerBadge.IDLE, (rows[1] as BookmakerListRow.BookmakerListItemRow).item.status)
    }
}
