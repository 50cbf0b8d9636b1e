/*
 * Shows the card reissue bottom sheet as a centred title, a lazy list of text blocks and a
 * full-width primary button. ReissueBottomSheetContent holds no state of its own: the caller
 * passes the title, blocks, loading flag and callbacks. Each block goes to TextBlockContent, which
 * shows plain text or, when the block has links, text whose link parts call onLinkClick with their
 * url. Test tags on the container, title, each block and the button let UI tests find each part.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

import ru.zalvovik.core.ui.utils.ClickablePartData
import ru.zalvovik.core.ui.utils.buildLinkedText
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * onLinkClick defaults to a no-op, so linked parts still get the link colour but clicking them
 * does nothing unless the caller passes a handler.
 */
@Composable
fun ReissueBottomSheetContent(
    title: String,
    textBlocks: List<ReissueTextBlock>,
    onButtonClick: () -> Unit,
    onLinkClick: (url: String) -> Unit = {},
    isLoading: Boolean = false
) {
    Column(
        modifier = Modifier
            .padding(horizontal = CpSpaceXxl)
            .fillMaxWidth()
            .testTag("contentContainer"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            style = CpBodySm.copy(fontWeight = FontWeight.Medium),
            modifier = Modifier.testTag("title")
        )
        CpSmVerticalSpacer()
        LazyColumn(
            modifier = Modifier.testTag("textBlocksContainer"),
            verticalArrangement = Arrangement.spacedBy(CpSpaceXs),
        ) {
            // Each block becomes its own lazy item, and its position gives its tag, so the first
            // block is "textBlock0" and the second is "textBlock1".
            textBlocks.forEachIndexed { index, block ->
                item {
                    TextBlockContent(
                        block = block,
                        modifier = Modifier.testTag("textBlock${index}"),
                        onLinkClick = onLinkClick
                    )
                }
            }
        }
        CpMdVerticalSpacer()
        CpPrimaryButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = CpSpaceXl)
                .testTag("button"),
            text = stringResource(StringResourceIds.reissue_card_button_title),
            state = if (isLoading) {
                CpButtonState.LOADING
            } else {
                CpButtonState.ENABLED
            },
            onClick = onButtonClick
        )
    }
}

@Composable
private fun TextBlockContent(
    block: ReissueTextBlock,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Blocks without links skip buildLinkedText and are shown as plain text in the same style.
    if (block.links.isEmpty()) {
        Text(
            text = block.text,
            style = CpBodySm,
            modifier = modifier
        )
    } else {
        val appTheme = ThemeLocals.current
        // Each link is destructured as (linkText, url): linkText is passed as the clickable part
        // with the theme's link colour, and its click sends url, not linkText, to onLinkClick.
        val linkParts = block.links.map { (linkText, url) ->
            ClickablePartData(
                clickablePart = linkText,
                spanStyle = SpanStyle(color = appTheme.textLink),
                onClick = { onLinkClick(url) }
            )
        }
        // buildLinkedText takes the parts as varargs, so the list is turned into an array and
        // spread.
        Text(
            text = buildLinkedText(block.text, *linkParts.toTypedArray()),
            style = CpBodySm,
            modifier = modifier
        )
    }
}
