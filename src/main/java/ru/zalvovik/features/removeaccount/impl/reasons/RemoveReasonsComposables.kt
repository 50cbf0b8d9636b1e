/*
 * Provides a lazy-list item that renders a fixed-height white spacer, plus a ready-made lambda so
 * callers can pass it as item content.
 */
package ru.zalvovik.features.removeaccount.impl.reasons

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
internal object RemoveReasonsComposables {

    @Composable
    fun LazyItemScope.RemoveReasonsContent() {
        // An empty, focusable white box that spans the full width and is twice CpSpaceMd tall.
        Box(
            modifier = Modifier
                .height(CpSpaceMd * 2)
                .fillMaxWidth()
                .focusable()
                .background(Color.White),
            contentAlignment = Alignment.TopStart,
        ) {}
    }

    /**
     * Typed as a composable extension lambda with a LazyItemScope receiver, so it can be handed
     * directly to a lazy list's item builder; it only calls RemoveReasonsContent.
     */
    val reasonsLambda: @Composable LazyItemScope.() -> Unit = {
        RemoveReasonsContent()
    }
}
