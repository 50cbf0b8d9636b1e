/*
 * Watches a pager's current page and reports each change to a callback, suspending until the
 * calling coroutine is cancelled.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

internal suspend fun CurrentPageCollectorCoroutine(
    pagerState: PagerState,
    onPageChanged: (Int) -> Unit,
) {
    // snapshotFlow re-reads currentPage whenever the snapshot state changes and emits only
    // distinct values, so the callback sees the starting page and then each new page once.
    snapshotFlow { readCurrentPage(pagerState) }
        .collect { forwardPage(onPageChanged, it) }
}

private fun readCurrentPage(pagerState: PagerState): Int = pagerState.currentPage

private fun forwardPage(onPageChanged: (Int) -> Unit, page: Int) = notifyPageChanged(onPageChanged, page)

private fun notifyPageChanged(onPageChanged: (Int) -> Unit, page: Int) = onPageChanged(page)
