/*
 * Scrolls the pager to the given page with animation, suspending until the scroll ends.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerScrollToPageCoroutine(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
