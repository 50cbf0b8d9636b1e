package ru.zalvovik.features.main.history.impl.paymentdetails.presentation

import androidx.compose.foundation.pager.PagerState

/** Animates the pager to the given page. */
internal class ScrollToPageAction(
    private val pager: PagerState,
    private val page: Int,
) {

    /**
     * Suspends until the pager animation ends, so it needs a coroutine.
     */
    suspend operator fun invoke() =
        pager.animateScrollToPage(page)
}
