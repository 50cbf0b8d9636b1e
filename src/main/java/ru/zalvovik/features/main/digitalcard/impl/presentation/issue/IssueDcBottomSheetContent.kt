/*
 * Draws the body of the issue-digital-card bottom sheet as a horizontally centered column: an info
 * icon, a bold title, a description and a full-width primary button that reports taps through
 * onContinueClick. Each element carries a test tag so UI tests can find it by name.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.issue

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import ru.zalvovik.core.ui.DrawableRes
import ru.zalvovik.features.main.digitalcard.impl.StringResources
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm

@Composable
internal fun IssueDcBottomSheetContent(onContinueClick: () -> Unit) {
    // Horizontal padding comes before fillMaxWidth, so children fill the width left inside the
    // padding rather than the whole sheet width.
    Column(
        modifier = Modifier
            .padding(horizontal = CpSpaceXxl)
            .fillMaxWidth()
            .testTag("contentContainer"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = CenterHorizontally,
    ) {
        Image(
            painter = painterResource(DrawableRes.ic_info_44),
            contentDescription = null,
            modifier = Modifier.testTag("icon"),
        )
        CpSmVerticalSpacer()
        // The title copies the body style and changes only the weight, so it differs from the
        // description in boldness alone.
        Text(
            modifier = Modifier.fillMaxWidth().testTag("title"),
            text = stringResource(id = StringResources.cashback_issue_digital_card_title_dialog),
            style = CpBodySm.copy(fontWeight = FontWeight.Bold),
        )
        CpSmVerticalSpacer()
        Text(
            modifier = Modifier.fillMaxWidth().testTag("description"),
            text = stringResource(id = StringResources.cashback_issue_digital_card_message_dialog),
            style = CpBodySm,
        )
        CpMdVerticalSpacer()
        // The button is always ENABLED, so taps are never blocked here. Its bottom padding keeps
        // space between the button and the lower edge of the sheet.
        CpPrimaryButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = CpSpaceXl,
                ).testTag("button"),
            text = stringResource(id = StringResources.digital_card_issue_bottom_sheet_button),
            onClick = onContinueClick,
            state = CpButtonState.ENABLED,
        )
    }
}
