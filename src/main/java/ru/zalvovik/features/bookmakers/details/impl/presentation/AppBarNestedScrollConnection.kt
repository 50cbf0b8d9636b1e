/*
 * Splits each vertical drag between a collapsing header, whose position is the shared offset
 * state, and a scrollable sheet tracked by scrollState. Before the sheet scrolls, onPreScroll has
 * consumeScroll move the header while the sheet is at its top. Once the header reaches
 * topBarHeightPx, the delta goes to the sheet.
 */
package ru.zalvovik.features.bookmakers.details.impl.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppBarNestedScrollConnection(
    private val scrollState: ScrollState,
    private val topBarHeightPx: Float,
    private val scope: CoroutineScope,
    private val consumeScroll: (Float) -> Offset,
    private val offset: MutableFloatState,
) : NestedScrollConnection {

    // The header takes the scroll first; a scrolled sheet is reset to its top while the header is not collapsed.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (scrollState.value > 0 &&
            offset.floatValue != topBarHeightPx
        ) {
            scope.launch {
                scrollState.scrollTo(0)
            }
            return consumeScroll(available.y)
        }
        return if (scrollState.value == 0) {
            consumeScroll(available.y)
        } else {
            super.onPreScroll(available, source)
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Outside an active sheet scroll nothing is claimed. During one, all leftover vertical
        // delta is reported as consumed, so none of it passes further up.
        if (!scrollState.isScrollInProgress) {
            return Offset.Zero
        }
        return Offset(0.0f, available.y)
    }
}
