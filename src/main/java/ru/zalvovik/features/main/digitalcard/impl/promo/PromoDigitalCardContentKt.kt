/*
 * Renders a promotional screen from a PromoDigitalCardState, with a scaffold whose pinned small
 * top app bar has a close icon wired to onBackClick. Below it a lazy column stacks the title, one
 * row per benefit, a primary and a secondary button, and an offer line whose link part calls
 * onOfferClick. Each benefit row loads its icon from a URL through Coil and shows a placeholder
 * check icon until that load succeeds. It also bolds the first occurrence of the row's highlight
 * inside its text. All callbacks default to no-ops, so previews and tests can pass only the state.
 */
package ru.zalvovik.features.main.digitalcard.impl.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.Close
import ru.zalvovik.common.uicomponents.icons.Success
import ru.zalvovik.common.uicomponents.icons.SuccessIcon
import ru.zalvovik.common.uicomponents.icons.navigation.CloseIcon
import ru.zalvovik.core.ui.utils.ClickablePartData
import ru.zalvovik.core.ui.utils.buildLinkedText
import ru.zalvovik.features.main.digitalcard.impl.promo.model.PromoBenefit
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.button.CpSecondaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpLgVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXlVerticalSpacer as CpVerticalSpacerComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingMd

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

/**
 * Stateless screen body: every string comes from state and every user action is reported through
 * the four callbacks, so the caller owns navigation and side effects.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PromoDigitalCardContent(
    state: PromoDigitalCardState,
    onOfferClick: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // The same behavior instance must reach both the scaffold's nestedScroll and the app bar, so
    // that scrolling the LazyColumn can change the bar's look while it stays pinned.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("promoDcContentContainer"),
        topBar = {
            CpSmallTopAppBarComponent(
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.Close,
                        modifier = Modifier.testTag("backButton"),
                        onClick = onBackClick,
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { paddings ->
        LazyColumn(
            modifier = Modifier
                .padding(top = paddings.calculateTopPadding())
                .padding(horizontal = CpSpaceLg)
                .testTag("promoDcContent"),
        ) {
            // Two extra-large spacers in a row give the title a double-sized gap below the app
            // bar.
            item { CpVerticalSpacerComponent() }
            item { CpVerticalSpacerComponent() }
            item {
                Text(
                    modifier = Modifier.testTag("promoDcTitle"),
                    text = state.title,
                    style = CpHeadingMd,
                )
            }
            item { CpMdVerticalSpacer() }
            // Keys are the positions as text, so with three benefits they are "0", "1" and "2". A
            // row's key follows its position, not its content, and an empty list emits no rows.
            items(
                count = state.benefits.size,
                key = { index -> index.toString() },
            ) { index ->
                BenefitItem(
                    benefit = state.benefits[index],
                    index = index,
                )
                // A spacer goes only between rows. With three benefits, rows 0 and 1 get one and
                // row 2 does not, because the extra-large spacer after the list already supplies
                // that gap.
                if (index != state.benefits.lastIndex) CpMdVerticalSpacer()
            }
            item { CpVerticalSpacerComponent() }
            item {
                CpPrimaryButtonComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("promoDcPrimaryButton"),
                    text = state.primaryButtonLabel,
                    onClick = onPrimaryClick,
                )
            }
            item { CpMdVerticalSpacer() }
            item {
                CpSecondaryButtonComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("promoDcSecondaryButton"),
                    text = state.secondaryButtonLabel,
                    onClick = onSecondaryClick,
                )
            }
            item { CpLgVerticalSpacer() }
            // Only the scaffold's top padding is applied to the list, so this last item adds
            // navigationBarsPadding itself to stay above the system navigation bar. The linkText
            // part of offerText is drawn in the link color and triggers onOfferClick.
            item {
                Text(
                    text = buildLinkedText(
                        state.offerText,
                        ClickablePartData(
                            clickablePart = state.linkText,
                            spanStyle = SpanStyle(LocalAppColors.current.textLink),
                            onClick = onOfferClick,
                        ),
                    ),
                    modifier = Modifier
                        .padding(bottom = CpSpaceMd)
                        .navigationBarsPadding()
                        .testTag("promoDcOfferText"),
                    style = CpBodyXxs,
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * One benefit row: a fixed-size icon tile, a medium gap, then the text with its highlight in bold.
 * The index only builds test tags and is not used for layout.
 */
@Composable
internal fun BenefitItem(
    benefit: PromoBenefit,
    index: Int,
    modifier: Modifier = Modifier,
) {
    // The ImageRequest carries the composition's context, and the painter starts loading
    // benefit.imageUrl once it is remembered.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(benefit.imageUrl)
            .build(),
    )
    // Collecting the painter's state flow recomposes the row when the load finishes, which
    // switches the icon from placeholder to image.
    val imageState by painter.state.collectAsState()
    Row(modifier = modifier) {
        // A 40dp rounded surface tile holds a centered 32dp box, which leaves a 4dp margin on
        // every side of the icon.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(CpSpaceSm))
                .background(color = LocalAppColors.current.backgroundSurface),
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .align(alignment = Alignment.Center),
            ) {
                // Only a successful load shows the remote image, tinted with the neutral icon
                // color. Loading, error and empty states all fall through to the placeholder.
                if (imageState is AsyncImagePainter.State.Success) {
                    Icon(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.testTag("benefitIcon_$index"),
                        tint = LocalAppColors.current.iconNeutral,
                    )
                } else {
                    // The placeholder is drawn smaller, at 24dp, and centered inside the 32dp box.
                    Icon(
                        imageVector = IconSet.Success,
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(alignment = Alignment.Center)
                            .testTag("benefitIcon_${index}_placeholder"),
                        tint = LocalAppColors.current.iconNeutral,
                    )
                }
            }
        }
        CpMdHorizontalSpacer()
        Text(
            modifier = Modifier.testTag("benefitText_$index"),
            text = buildAnnotatedString {
                // The first occurrence of the highlight inside the text is drawn in a heavier weight
                val textToStyle = benefit.highlight
                // indexOf finds only the first match, so later repeats of the highlight stay in
                // regular weight.
                val startTextIndex = benefit.text.indexOf(textToStyle)
                // An empty highlight or one missing from the text leaves the whole text plain.
                // Without the isEmpty test an empty highlight would match at index 0.
                if (textToStyle.isEmpty() || startTextIndex == -1) {
                    append(benefit.text)
                } else {
                    // Example: for text "Cashback up to 5%" and highlight "5%", the highlight
                    // starts at index 15, so "Cashback up to " is appended plain here.
                    val preSpacedText = benefit.text.take(startTextIndex)
                    append(preSpacedText)
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(textToStyle)
                    }
                    // The remainder starts after the highlight's end, at 15 + 2 = 17 in the
                    // example. When the highlight ends the text this is an empty string.
                    append(benefit.text.substring(startIndex = startTextIndex + textToStyle.length))
                }
            },
            style = CpBodySm,
        )
    }
}
