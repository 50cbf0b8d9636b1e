/*
 * Builds the digital card issue screen in Compose from an IssueDigitalCardState. A full-screen box
 * first draws a bottom sheet that lists the title and the benefits, then pins a button column over
 * its bottom edge. The sheet's peek height comes from the screen height minus the system bar
 * insets and fixed amounts. Each benefit row loads its icon from a URL and shows a default icon
 * until loading succeeds. The footer under the button depends on state.state: plain hint text in
 * three states, or for CAN_ISSUE a hint with a highlighted part wired to onFooterClick.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

import ru.zalvovik.common.uicomponents.icons.Default
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.core.ui.utils.ClickablePartData
import ru.zalvovik.core.ui.utils.buildLinkedText
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingMd
import ru.zalvovik.features.main.digitalcard.impl.issue.model.BenefitModel
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalCpColors

/**
 * Box draws its children in the order they are declared, so the button column, aligned to
 * BottomCenter, sits on top of the lower part of the sheet. Both callbacks default to no-ops, so a
 * preview can pass only the state.
 */
@Composable
internal fun IssueDigitalCardContent(
    state: IssueDigitalCardState,
    onPrimaryButtonClick: () -> Unit = {},
    onFooterClick: () -> Unit = {},
) = Box(
    modifier = Modifier
        .fillMaxSize()
        .testTag("issueDcContentContainer")
) {
    // This is declared first so that it is drawn beneath the button column that follows.
    CardIssueContainer(
        state = state,
    )
    // The opaque backgroundPrimary fill hides any sheet rows that lie under the pinned area.
    // Without it, the benefit list would show through behind the button and the footer.
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .background(
                color = LocalCpColors.current.backgroundPrimary,
            )
            .testTag(tag = "issueDcButtonsContainer"),
    ) {
        // Horizontal and top padding are applied as two separate modifiers. The button's enabled
        // or loading look and its label both come straight from the state, so this composable
        // holds no button logic.
        CpPrimaryButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = CpSpaceLg,
                )
                .padding(
                    top = CpSpaceMd,
                )
                .testTag("issueDcPrimaryButton"),
            state = state.buttonState,
            text = state.textButton,
            onClick = onPrimaryButtonClick,
        )
        CpSmVerticalSpacer()
        // Its horizontal inset is the sum of two spacing tokens, so the footer is narrower than
        // the button. The bottom padding is applied only here and gives the column its bottom gap.
        FooterText(
            state = state,
            modifier = Modifier
                .padding(
                    horizontal = CpSpaceMd + CpSpaceLg,
                )
                .padding(
                    bottom = CpSpaceMd,
                ),
            onClick = onFooterClick,
        )
    }
}

/**
 * The main content slot and the drag handle are both empty, so the sheet is the only thing this
 * scaffold shows. The sheet opens partially expanded at the computed peek height. Callers pass no
 * modifier, so the scaffold gets the default Modifier.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CardIssueContainer(
    state: IssueDigitalCardState,
    modifier: Modifier = Modifier
) {
    // Worked example: an 800 dp screen with a 24 dp status bar and a 48 dp navigation bar gives
    // (800 - 24 - 48 - 148 - 80) * 0.97 = 500 * 0.97 = 485 dp of peek height. screenHeightDp is
    // read from the current Configuration, so the height is worked out again when the
    // configuration changes.
    val screenHeight: Dp = (LocalConfiguration.current.screenHeightDp).dp
    val topInset: Dp = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val bottomInset: Dp = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Peek height: screen height without the system bar insets and the fixed 148.dp and 80.dp areas, reduced by 3%
    val sheetHeight: Dp =
        (screenHeight - topInset - bottomInset - 148.dp - 80.dp) * 0.97f

    // PartiallyExpanded makes the sheet first appear at sheetPeekHeight rather than fully
    // expanded.
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.PartiallyExpanded,
    )
    // The scaffold state wraps the same sheet state, and both are remembered across
    // recompositions, so the sheet's position survives state updates.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = sheetState,
    )

    // sheetDragHandle is an empty lambda, so no handle is drawn above the list.
    BottomSheetScaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetHeight,

        sheetContainerColor = LocalCpColors.current.backgroundPrimary,
        sheetShape = RoundedCornerShape(
            topStart = CpSpaceSm,
            topEnd = CpSpaceSm,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        ),

        sheetDragHandle = {},
        sheetContent = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("issueBenefitContainer"),
                contentPadding = PaddingValues(24.dp),
            ) {
                // The title is its own lazy item, so it scrolls together with the benefits.
                item {
                    Text(
                        modifier = Modifier
                            .testTag("issueTitle"),
                        text = state.title,
                        style = CpHeadingMd,
                        fontWeight = FontWeight.Bold
                    )
                }

                item {
                    Spacer(Modifier.height(CpSpaceMd))
                }

                // Items are addressed by position, and the index serves both for the test tags and
                // for the spacer check. For example, three benefits get spacers after index 0 and
                // index 1 only. An empty list adds no rows, leaving only the title and the spacers
                // around it.
                itemsIndexed(
                    items = state.benefitList,
                ) { index: Int, benefit: BenefitModel ->
                    BenefitItem(benefit = benefit, index = index)
                    if (index != state.benefitList.lastIndex) CpVerticalSpacer(CpSpaceXs)
                }

                // This 8 dp gap comes after the last benefit and adds to the 24 dp content padding
                // at the end of the list.
                item {
                    Spacer(Modifier.height(8.dp))
                }

            }
        },
        content = {},
    )
}

/**
 * index is used only to make the test tags unique per row. It has no effect on the layout.
 */
@Composable
private fun BenefitItem(
    benefit: BenefitModel,
    index: Int,
) {

    // The painter starts loading benefit.iconUrl through Coil with the current Android context.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(benefit.iconUrl)
            .build()
    )

    // The painter's state flow is collected so that this row recomposes when loading moves from
    // loading to Success or error.
    val state by painter.state.collectAsState()

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        Box(
            modifier = Modifier.size(CpSpaceLg),
        ) {
            // Only Success shows the loaded image. Every other state, including loading and error,
            // shows IconSet.Default. Both icons are tinted iconNeutral, so the loaded image is
            // drawn in that single color. The placeholder's test tag adds a _placeholder suffix,
            // which lets tests tell the two apart.
            when (state) {

                is AsyncImagePainter.State.Success -> Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = LocalCpColors.current.iconNeutral,
                    modifier = Modifier
                        .size(CpSpaceLg)
                        .align(Alignment.Center)
                        .testTag("benefitIcon_$index")
                )

                else -> Icon(
                    imageVector = IconSet.Default,
                    contentDescription = null,
                    tint = LocalCpColors.current.iconNeutral,
                    modifier = Modifier
                        .size(CpSpaceLg)
                        .align(Alignment.Center)
                        .testTag("benefitIcon_${index}_placeholder")
                )
            }
        }

        CpSmHorizontalSpacer()

        // The title and subtitle stack to the right of the icon and are top-aligned with it by the
        // Row.
        Column {
            Text(
                text = benefit.title,
                style = CpHeadingMd,
                color = LocalCpColors.current.textPrimary,
                modifier = Modifier.testTag("benefitTitle_$index")
            )

            CpXxsVerticalSpacer()

            Text(
                text = benefit.subtitle,
                style = CpBodyXs,
                color = LocalCpColors.current.textSecondary,
                modifier = Modifier.testTag("benefitSubtitle_$index")
            )
        }
    }
}

/**
 * The when is used as an expression with no else branch, so it must cover every IssueState value,
 * and a new value needs a branch here. Only CAN_ISSUE uses onClick.
 */
@Composable
private fun FooterText(
    state: IssueDigitalCardState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) = when (state.state) {
    // IN_PROGRESS, NO_IDENTIFICATION and USER_BLOCKED render the same centered hint text under the
    // same test tag, with no click handling.
    IssueState.IN_PROGRESS ->
        Text(
            modifier = modifier
                .fillMaxWidth()
                .testTag("issueDcHintText"),
            text = state.hintText,
            style = CpBodyXxs,
            color = LocalCpColors.current.textSecondary,
            textAlign = TextAlign.Center,
        )

    IssueState.NO_IDENTIFICATION ->
        Text(
            modifier = modifier
                .fillMaxWidth()
                .testTag("issueDcHintText"),
            text = state.hintText,
            style = CpBodyXxs,
            color = LocalCpColors.current.textSecondary,
            textAlign = TextAlign.Center,
        )

    IssueState.USER_BLOCKED ->
        Text(
            modifier = modifier
                .fillMaxWidth()
                .testTag("issueDcHintText"),
            text = state.hintText,
            style = CpBodyXxs,
            color = LocalCpColors.current.textSecondary,
            textAlign = TextAlign.Center,
        )

    // buildLinkedText receives the full hint text and a ClickablePartData that holds
    // state.highlightedText, the link color and the footer callback.
    IssueState.CAN_ISSUE -> {
        val linkedFooterText: AnnotatedString = buildLinkedText(
            state.hintText,
            ClickablePartData(
                state.highlightedText,
                SpanStyle(
                    color = LocalCpColors.current.textLink,
                ),
                onClick = onClick
            )
        )
        // The base color is textSecondary, and the SpanStyle passed above carries textLink for the
        // highlighted part. This branch uses the test tag issueDcOfferText, unlike the other
        // states.
        Text(
            modifier = modifier
                .fillMaxWidth()
                .testTag("issueDcOfferText"),
            text = linkedFooterText,
            style = CpBodyXxs,
            color = LocalCpColors.current.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}
