/*
 * Shows the body of the auto-refill promo bottom sheet as a centered column with an icon, a title,
 * a message and a primary button, each tagged for UI tests. The composable keeps no state; its
 * only input is the click callback, which goes straight to the button. All visible text comes from
 * AutoRefillStrings resources, so wording is changed there rather than here.
 */
package ru.zalvovik.features.autorefill.impl.promo.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.TextAutoRefill
import ru.zalvovik.common.uicomponents.icons.TextAutoRefillIcon
import ru.zalvovik.features.autorefill.impl.AutoRefillStrings
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingSm
@Composable
internal fun PromoAutoRefillBottomSheetContent(
    onButtonClick: () -> Unit,
) {
    // The horizontal padding on the column applies to every child, so each fillMaxWidth child
    // fills the width inside that padding, not the whole sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CpSpaceXxl)
            .testTag(CONTENT_CONTAINER_TAG),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and the title carries the meaning.
        Image(
            IconSet.TextAutoRefill,
            contentDescription = null,
            modifier = Modifier.testTag(TAG_ICON),
        )

        CpMdVerticalSpacer()

        // fillMaxWidth together with TextAlign.Center makes each wrapped line centered; without
        // the full width, the column would center the block but not its individual lines.
        Text(
            text = stringResource(AutoRefillStrings.promo_auto_refill_bottom_sheet_title),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(TAG_TITLE),
            style = CpHeadingSm,
            textAlign = TextAlign.Center
        )
        CpSmVerticalSpacer()

        Text(
            text = stringResource(AutoRefillStrings.promo_auto_refill_bottom_sheet_message),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(TAG_MESSAGE),
            style = CpBodySm,
            textAlign = TextAlign.Center
        )

        CpMdVerticalSpacer()

        // navigationBarsPadding is added after the bottom padding, so the two add up and the
        // button stays above the system navigation bar.
        CpPrimaryButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = CpSpaceMd)
                .navigationBarsPadding()
                .testTag(TAG_BUTTON),
            text = stringResource(AutoRefillStrings.promo_auto_refill_bottom_sheet_button_label),
            onClick = onButtonClick,
        )
    }
}

/**
 * Tests find these nodes by the literal tag values, so a renamed value must also be changed
 * wherever tests look it up.
 */
private const val TAG_ICON: String = "promoAutoRefillIcon"
private const val TAG_TITLE: String = "promoAutoRefillTitle"
private const val TAG_MESSAGE: String = "promoAutoRefillMessage"
private const val TAG_BUTTON: String = "promoAutoRefillButton"
private const val CONTENT_CONTAINER_TAG: String = "contentContainer"
