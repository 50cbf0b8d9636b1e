/*
 * Renders the wallet's blocking-reasons screen from a presenter's state and sends user actions
 * back to that presenter. The public entry gets the presenter through Hilt, collects its state
 * flow, and passes the state and callbacks to a stateless overload, so everything below it only
 * reads state and raises callbacks. That overload crossfades between a fixed shimmer skeleton and
 * the real content. The content draws the reason title and blocks, then an optional verification
 * section with an agreement link, a verify button and a timeout message. Text blocks and
 * numbered-list blocks use the same link logic: the first occurrence of each link key becomes a
 * clickable span that reports that key's target.
 */
package ru.zalvovik.features.main.wallet.impl.components.blockingreasons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ru.zalvovik.common.uicomponents.mainShimmerColors
import ru.zalvovik.core.ui.utils.ClickablePartData
import ru.zalvovik.core.ui.utils.buildLinkedText
import ru.zalvovik.core.ui.utils.findActivity
import ru.zalvovik.features.blockingreasons.api.BlockedReasonContent
import ru.zalvovik.features.blockingreasons.api.BlockingReasonType
import ru.zalvovik.features.main.wallet.impl.WalletStringIds
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingXl
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as AppTheme

/**
 * Stateful entry point that holds the presenter and turns its state flow into Compose state, so
 * each emission recomposes the screen. It maps the UI callbacks onto presenter methods. Link
 * clicks also pass the current Context with the link target, which the stateless overload never
 * sees.
 */
@Composable
internal fun BlockingReasonsComponent(
    presenter: BlockingReasonsPresenter = hiltViewModel(),
) {
    val state by presenter.stateFlow.collectAsState()
    val context = LocalContext.current
    val activity = context.findActivity()
    // A constant key starts this collection once when the component enters composition and cancels
    // it when the component leaves; recompositions caused by state changes do not restart it. Each
    // value emitted by the reasons flow is passed as the token to launchFendatiaVerification,
    // together with the activity that was current when the effect started.
    LaunchedEffect(null) {
        presenter.getReasonsFlow().collect {
            presenter.launchFendatiaVerification(
                activity = activity,
                token = it,
            )
        }
    }

    // The verify button calls observeEvents and the agreement link calls openFendatiaUrl. Both are
    // method references, so the UI passes them no arguments.
    BlockingReasonsComponent(
        state = state,
        onLinkClick = { presenter.onLinkClicked(context, it) },
        onVerifyClick = presenter::observeEvents,
        onProceedClick = presenter::openFendatiaUrl
    )
}

@Composable
private fun BlockingReasonsComponent(
    state: BlockingReasonsState,
    onLinkClick: (String) -> Unit,
    onVerifyClick: () -> Unit,
    onProceedClick: () -> Unit,
) {
    // isLoading is the crossfade key, so flipping it fades the skeleton out and the content in
    // over 500 ms. Other state changes recompose the content in place without a crossfade.
    Crossfade(
        targetState = state.isLoading,
        animationSpec = tween(500)
    ) {
        if (it) {
            BlockingReasonsLoading()
        } else {
            BlockingReasonsContent(state, onLinkClick, onVerifyClick, onProceedClick)
        }
    }
}

@Composable
private fun BlockingReasonsContent(
    state: BlockingReasonsState,
    onLinkClick: (String) -> Unit,
    onVerifyClick: () -> Unit,
    onProceedClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CpSpaceLg)
    ) {
        CpXsVerticalSpacer()
        // Without reason content nothing else is drawn
        val reasonContent = state.blockingReason.content ?: return
        ReasonsContainer(
            state = reasonContent,
            onLinkClick = onLinkClick,
        )

        // The verification block is drawn only when fendatia state is present, and always after
        // the reasons.
        state.fendatiaState?.let {
            FendatiaComponent(
                state = it,
                onVerifyClick = onVerifyClick,
                onProceedClick = onProceedClick
            )
        }
    }
}

/**
 * Placeholder skeleton of six shimmer bars with fixed sizes: 200x26, full width x110, 256x26, full
 * x120, full x56 and full x145 dp. Each bar is rounded by CpSpaceXs and separated from the next by
 * a medium spacer.
 */
@Composable
private fun BlockingReasonsLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CpSpaceLg)
    ) {
        CpXsVerticalSpacer()
        CpShimmerEffectComponent(
            modifier = Modifier
                .width(200.dp)
                .height(26.dp)
                .clip(RoundedCornerShape(CpSpaceXs)),
            colors = mainShimmerColors
        )
        CpMdVerticalSpacer()
        CpShimmerEffectComponent(
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp)
                .clip(RoundedCornerShape(CpSpaceXs)),
            colors = mainShimmerColors
        )
        CpMdVerticalSpacer()
        CpShimmerEffectComponent(
            modifier = Modifier
                .width(256.dp)
                .height(26.dp)
                .clip(RoundedCornerShape(CpSpaceXs)),
            colors = mainShimmerColors
        )
        CpMdVerticalSpacer()
        CpShimmerEffectComponent(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .clip(RoundedCornerShape(CpSpaceXs)),
            colors = mainShimmerColors
        )
        CpMdVerticalSpacer()
        CpShimmerEffectComponent(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(CpSpaceXs)),
            colors = mainShimmerColors
        )
        CpMdVerticalSpacer()
        CpShimmerEffectComponent(
            modifier = Modifier
                .fillMaxWidth()
                .height(145.dp)
                .clip(RoundedCornerShape(CpSpaceXs)),
            colors = mainShimmerColors
        )
    }
}

/**
 * Verification section drawn under the reasons. It has an optional personal-data agreement
 * sentence whose clickable part calls onProceedClick, the verify button whose look comes from
 * state.buttonState, and a timeout notice that fades in only while the timeout state is Error.
 */
@Composable
private fun FendatiaComponent(
    state: FendatiaState,
    onVerifyClick: () -> Unit,
    onProceedClick: () -> Unit,
) {
    CpMdVerticalSpacer()
    if (state.proceedPersonalDataAgreementVisible) {
        Text(
            text = buildLinkedText(
                text = stringResource(WalletStringIds.fendatia_personal_data_description),
                ClickablePartData(
                    clickablePart = stringResource(WalletStringIds.fendatia_personal_data_clickable_part),
                    spanStyle = SpanStyle(color = AppTheme.current.primary),
                    onClick = onProceedClick,
                )
            ),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("fendatiaProceedPersonalDataAgreement"),
            color = AppTheme.current.secondaryColor,
            style = CpBodyXs,
        )
        CpMdVerticalSpacer()
    }
    CpPrimaryButtonComponent(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("fendatiaVerifyButton"),
        text = stringResource(WalletStringIds.fendatia_button_title),
        state = state.buttonState,
        onClick = onVerifyClick
    )
    // animateContentSize on the wrapper makes the height change smoothly when the timeout notice
    // appears or disappears, so it does not jump when AnimatedVisibility adds or removes its
    // content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        AnimatedVisibility(
            visible = state.fendatiaTimeoutState is FendatiaTimeoutState.Error,
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500))
        ) {
            // AnimatedVisibility keeps this content composed during the 500 ms fade-out, after the
            // state has already left Error. The as? cast then yields null, and "0:00" keeps the
            // string argument filled while the text fades out.
            val formattedTime =
                (state.fendatiaTimeoutState as? FendatiaTimeoutState.Error)?.message ?: "0:00"
            Column {
                CpMdVerticalSpacer()
                Text(
                    text = stringResource(
                        id = WalletStringIds.fendatia_timer_description,
                        formattedTime
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("fendatiaTimer"),
                    color = AppTheme.current.secondaryColor,
                    style = CpBodyXs,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Renders a BlockedReasonContent as an optional heading followed by each block in order. Each
 * block may have its own title above it. Its body depends on type: TEXT becomes a linked
 * paragraph, NUMERIC_LIST becomes numbered rows, and any other type draws only the block title.
 * Test tags carry the zero-based block index, so the second block's paragraph is tagged
 * blockText_1.
 */
@Composable
fun ReasonsContainer(
    state: BlockedReasonContent,
    onLinkClick: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (state.title.isNotBlank()) {
            HeaderComponent(text = state.title, Modifier.testTag("mainTitle"))
            // Only a TEXT first block gets this extra gap under the heading. Example: with a title
            // and an untitled TEXT first block, the order is heading, XS spacer, then the SM
            // spacer from the TEXT branch. A NUMERIC_LIST first block gets only its per-item SM
            // spacer.
            if (state.blocks.firstOrNull()?.type == BlockingReasonType.TEXT) {
                CpXsVerticalSpacer()
            }
        }
        state.blocks.forEachIndexed { index, item ->
            if (item.title.isNotBlank()) {
                CpMdVerticalSpacer()
                TextComponent(
                    text = AnnotatedString(item.title),
                    modifier = Modifier.testTag("blockTitle_${index}"),
                )
            }
            when (item.type) {
                BlockingReasonType.TEXT -> {
                    CpSmVerticalSpacer()
                    val blockModifier = Modifier.testTag("blockText_${index}")
                    val itemText = item.text
                    val links = item.links
                    val linkColor = AppTheme.current.primary
                    TextComponent(
                        text = buildAnnotatedString {
                            append(itemText)
                            // Focused, hovered and pressed link states add a background tint of
                            // the link colour at 10% alpha. The resting style changes only the
                            // text colour.
                            val background = linkColor.copy(alpha = 0.1f)
                            val darkBlueTextStyle = SpanStyle(
                                color = linkColor,
                                background = background
                            )
                            // After append, length equals itemText.length, so this range covers
                            // every valid index including the end position.
                            val range = 0..length
                            // Every link text found in the item becomes a clickable span
                            for ((value, link) in links) {
                                if (itemText.contains(value)) {
                                    // indexOf finds only the first occurrence, so a link text
                                    // repeated in the item is clickable only once. Example: "Call
                                    // support now" with key "support" gives start 5 and end 12,
                                    // both inside 0..16. The click reports the map value, not the
                                    // matched text; the matched text is used as the annotation
                                    // tag.
                                    val startIndex = itemText.indexOf(value)
                                    val endIndex = startIndex + value.length
                                    if (startIndex in range && endIndex in range) {
                                        addLink(
                                            clickable = LinkAnnotation.Clickable(
                                                tag = value,
                                                styles = TextLinkStyles(
                                                    SpanStyle(color = linkColor),
                                                    darkBlueTextStyle,
                                                    darkBlueTextStyle,
                                                    darkBlueTextStyle
                                                ),
                                                linkInteractionListener = { onLinkClick(link) }
                                            ),
                                            start = startIndex,
                                            end = endIndex
                                        )
                                    }
                                }
                            }
                        },
                        modifier = blockModifier
                    )
                }
                BlockingReasonType.NUMERIC_LIST -> NumericList(
                    blockIndex = index,
                    items = item.items,
                    links = item.links,
                    onLinkClick = onLinkClick
                )
                else -> {}
            }
        }
    }
}

@Composable
private fun HeaderComponent(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = AppTheme.current.textPrimary,
        style = CpHeadingXl,
    )
}

@Composable
private fun TextComponent(
    text: AnnotatedString,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = AppTheme.current.textPrimary,
        style = CpBodySm
    )
}

@Composable
private fun NumericList(
    blockIndex: Int,
    items: List<String>,
    links: Map<String, String>,
    onLinkClick: (String) -> Unit
) {
    // Renders one row per item, numbered from 1, with the same first-occurrence link logic as TEXT
    // blocks. The block's whole link map is checked against each item separately. Row tags combine
    // the block index with the zero-based item index, so the third item of block 2 is tagged
    // numericItem_2_2.
    items.forEachIndexed { index, itemText ->
        CpSmVerticalSpacer()
        val itemModifier = Modifier.testTag("numericItem_${blockIndex}_${index}")
        val linkColor = AppTheme.current.primary
        NumericItemComponent(
            index = index + 1,
            text = buildAnnotatedString {
                append(itemText)
                val background = linkColor.copy(alpha = 0.1f)
                val darkBlueTextStyle = SpanStyle(
                    color = linkColor,
                    background = background
                )
                val range = 0..length
                // Every link text found in the item becomes a clickable span
                for ((value, link) in links) {
                    if (itemText.contains(value)) {
                        val startIndex = itemText.indexOf(value)
                        val endIndex = startIndex + value.length
                        if (startIndex in range && endIndex in range) {
                            addLink(
                                clickable = LinkAnnotation.Clickable(
                                    tag = value,
                                    styles = TextLinkStyles(
                                        SpanStyle(color = linkColor),
                                        darkBlueTextStyle,
                                        darkBlueTextStyle,
                                        darkBlueTextStyle
                                    ),
                                    linkInteractionListener = { onLinkClick(link) }
                                ),
                                start = startIndex,
                                end = endIndex
                            )
                        }
                    }
                }
            },
            modifier = itemModifier
        )
    }
}

/**
 * The number sits in a fixed 24x22 dp box with right-aligned text, so labels such as 9. and 10.
 * line up on the dot. The item text takes all remaining width through weight. Its tag uses the
 * displayed 1-based number, so the row tagged numericItem_2_2 contains numericBlock_3.
 */
@Composable
private fun NumericItemComponent(
    index: Int,
    text: AnnotatedString,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = "${index}.",
            modifier = Modifier.size(24.dp, 22.dp),
            color = AppTheme.current.primary,
            style = CpBodySm,
            textAlign = TextAlign.End
        )
        CpXsHorizontalSpacer()
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .testTag("numericBlock_${index}"),
            color = AppTheme.current.textPrimary,
            style = CpBodySm
        )
    }
}
