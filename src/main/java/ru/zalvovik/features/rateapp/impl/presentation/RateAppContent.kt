/*
 * Draws a store-rating screen from a RateAppState and four callbacks, and holds no state of its
 * own. The caller owns the state and is expected to pass a new one after each callback.
 * RateAppContent reads the selected grade, the estimated flag and resource IDs from the state to
 * decide the emoji, the texts, and which controls are visible. It also decides where the secondary
 * button routes its click. GradeEmoji draws the icon of a grade inside a round container and is
 * reused by the screen's header.
 */
package ru.zalvovik.features.rateapp.impl.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.Close
import ru.zalvovik.features.rateapp.impl.presentation.components.RatingRow
import ru.zalvovik.features.rateapp.impl.presentation.model.RatingGrade
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpGhostButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxl
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingLg
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RateAppContent(
    state: RateAppState,
    onEstimate: () -> Unit = {},
    onGradeSelected: (RatingGrade) -> Unit = {},
    onClose: () -> Unit = {},
    onNotNow: () -> Unit = {},
) {
    // Only the top inset of the Scaffold padding is applied, so the centred column starts below
    // the top bar while the bottom inset is left unused.
    Scaffold(
        modifier = Modifier
            .testTag("rateScreen"),
        topBar = {
            CpSmallTopAppBarComponent(
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        icon = IconSet.Navigation.Close,
                        modifier = Modifier.testTag("closeButton"),
                        onClick = onClose,
                    )
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                .padding(horizontal = CpSpaceXxl)
                .testTag("content"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The emoji follows state.selectedGrade, and its test tags carry grade.rating, so
            // tests can tell which grade is currently shown.
            GradeEmoji(
                grade = state.selectedGrade,
            )
            CpVerticalSpacer(CpSpaceXl)
            Text(
                text = stringResource(id = state.getTitleResId()),
                modifier = Modifier.testTag("title"),
                style = CpHeadingLg,
            )
            CpVerticalSpacer(CpSpaceXs)
            // storeName is passed as a format argument, so it appears only if the resource chosen
            // by getSubtitleResId has a placeholder for it.
            Text(
                text = stringResource(id = state.getSubtitleResId(), state.storeName),
                modifier = Modifier.testTag("message"),
                color = ThemeLocals.current.textSecondary,
                textAlign = TextAlign.Center,
                style = CpBodySm,
            )
            // Once the state is estimated the rating row fades and scales out, so the grade can no
            // longer be changed after the estimate step.
            AnimatedVisibility(
                visible = !state.estimated,
                enter = fadeIn() + scaleIn(),
                exit = fadeOut() + scaleOut(),
            ) {
                Column {
                    // RatingRow reports the tapped grade through onGradeSelected; the highlighted
                    // grade only changes when the caller feeds back a state with a new
                    // selectedGrade.
                    RatingRow(
                        grade = state.selectedGrade,
                        onClick = onGradeSelected,
                        modifier = Modifier
                            .padding(top = CpSpaceXl)
                            .testTag("ratingRow"),
                    )
                }
            }
            // Fixed height keeps the space of the estimate button while it is hidden
            Column(
                modifier = Modifier.height(56.dp + CpSpaceXl + CpSpaceXs),
            ) {
                // The button shows once a grade is picked, separately from the rating row.
                AnimatedVisibility(
                    visible = state.hasSelectedGrade(),
                    enter = fadeIn() + scaleIn(),
                    exit = fadeOut() + scaleOut(),
                ) {
                    // The top CpSpaceXl and bottom CpSpaceXs padding here equal two of the three
                    // terms in the reserved height, leaving 56.dp for the button itself. Changing
                    // either padding without the height would clip the button or shift the layout.
                    CpPrimaryButtonComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = CpSpaceXl)
                            .padding(bottom = CpSpaceXs)
                            .testTag("estimateButton"),
                        text = stringResource(id = state.getButtonTextResId(), state.storeName),
                        onClick = onEstimate,
                    )
                }
            }
            // The secondary button changes its role with the state. Before the estimate it calls
            // onNotNow. After the estimate it calls onClose, the same action as the top bar's
            // close icon. Its label comes from getSecondaryButtonResId, so it can change along
            // with the role.
            CpGhostButtonComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("notNowButton"),
                text = stringResource(id = state.getSecondaryButtonResId()),
                onClick = if (state.estimated) {
                    onClose
                } else {
                    onNotNow
                },
            )
        }
    }
}

/**
 * The container is 96.dp and the icon is 64.dp with 16.dp padding on each side, so 64 + 16 + 16 =
 * 96 and the icon exactly fills the circle's inner area.
 */
private val GradeEmojiSize = 96.dp
private val GradeEmojiIconSize = 64.dp

/**
 * Fills a fixed-size circle in the theme's container colour with the grade's iconRes. The image
 * has a null content description, so accessibility services treat it as decorative and the title
 * text carries the meaning.
 */
@Composable
internal fun GradeEmoji(
    grade: RatingGrade,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(GradeEmojiSize)
            .background(
                color = ThemeLocals.current.backgroundContainer,
                shape = CircleShape,
            )
            .testTag("emojiContainer_${grade.rating}"),
        contentAlignment = Alignment.Center,
    ) {
        // Padding is applied before size, so the image measures 96.dp in total with a 64.dp drawn
        // icon, matching the Box it sits in.
        Image(
            modifier = Modifier
                .padding(16.dp)
                .size(GradeEmojiIconSize)
                .testTag("emojiIcon_${grade.rating}"),
            painter = painterResource(id = grade.iconRes),
            contentDescription = null,
        )
    }
}
