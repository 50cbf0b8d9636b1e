/*
 * Draws the body of the informational bottom sheet: a horizontally centered column holding a
 * decorative info icon above a centered message, separated and closed off by design-system
 * spacers. Each drawn element carries a test tag so UI tests can find it.
 */
package ru.zalvovik.features.goods.purchase.impl.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.zalvovik.core.ui.DrawableRes
import ru.zalvovik.features.goods.purchase.impl.PurchaseStringIds
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXlVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
@Composable
internal fun InfoContent() {
    // Padding is applied before fillMaxWidth, so the content spans the full width minus the
    // horizontal padding on each side, and every child is centered within that.
    Column(
        modifier = Modifier
            .padding(horizontal = CpSpaceXxl)
            .fillMaxWidth()
            .testTag("contentContainer"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // only the message text is announced.
        Image(
            modifier = Modifier.testTag("icon"),
            painter = painterResource(DrawableRes.ic_info_44),
            contentDescription = null,
        )

        CpSmVerticalSpacer()

        Text(
            modifier = Modifier.testTag("message"),
            text = stringResource(id = PurchaseStringIds.info_bottom_sheet_message),
            textAlign = TextAlign.Center,
            style = CpBodySm,
        )

        // The trailing extra-large spacer leaves room below the message before the sheet's bottom
        // edge.
        CpXlVerticalSpacer()
    }
}
