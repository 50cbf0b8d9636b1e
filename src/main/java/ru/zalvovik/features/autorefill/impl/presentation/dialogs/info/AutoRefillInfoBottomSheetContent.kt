/*
 * Draws the auto-refill promo sheet as a centered column: a title, an info card, a description and
 * a full-width button. All text comes from remoteString keys. The button only calls onClose, so
 * the caller decides what closing means. Each element carries a testTag for UI tests.
 */
package ru.zalvovik.features.autorefill.impl.presentation.dialogs.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.zalvovik.core.ui.compose.provider.strings.remoteString
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.view.InfoCard
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingMd
@Composable
internal fun AutoRefillInfoBottomSheetContent(
    onClose: () -> Unit = {},
) {
    // Remembered here so the card's list keeps its scroll position across recompositions of this
    // content.
    val listState = rememberLazyListState()

    Column(
        modifier = Modifier
            .padding(horizontal = CpSpaceXxl)
            .fillMaxWidth()
            .testTag("contentContainer"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = remoteString("autorefill.promo.title"),
            modifier = Modifier.testTag("title"),
            style = CpHeadingMd,
        )
        CpMdVerticalSpacer()
        // The card receives this list state rather than creating its own.
        InfoCard(
            modifier = Modifier.testTag("infoCardContainer"),
            state = listState
        )
        CpMdVerticalSpacer()
        Text(
            text = remoteString("autorefill.promo.description"),
            modifier = Modifier.testTag("message"),
            style = CpBodySm,
        )
        // Md plus Xs spacing leaves a wider gap above the button than between the other items.
        CpMdVerticalSpacer()
        CpXsVerticalSpacer()
        // The button sits inside the column's horizontal padding, so fillMaxWidth spans the width
        // minus CpSpaceXxl on each side, with CpSpaceXl below it.
        CpPrimaryButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = CpSpaceXl,
                )
                .testTag("button"),
            onClick = onClose,
            text = remoteString("autorefill.promo.button.title"),
        )
    }
}
