/*
 * Draws a full-width notification banner whose icon, text, background, buttons, progress bar and
 * ripple colors all follow one CpNotificationToastType value, read from the current theme. The
 * four typed wrappers pass every argument unchanged to CpNotificationToastComponent, which builds
 * the layout. That layout calls the get…ByType helpers so each part picks its color from the same
 * type. Nothing here hides the banner: close and action clicks go straight to the caller's
 * callbacks. The progress bar only reports the end of its countdown through onProgressFinished,
 * and the component keeps no visibility state of its own.
 */
package ru.zalvovik.mobile.designsystem.compose.components.notificationtoast

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcNotificationClose
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcStatusDanger
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcStatusInfo
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcStatusSuccess
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcStatusWarning
import ru.lorletro.mobile.design_system_compose.generated.resources.cpOk
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpButtonTitle
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpNotificationDescription
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpNotificationTitle
import ru.zalvovik.mobile.designsystem.compose.utils.StableSystemBarsInsetsHolder
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalTheme

/**
 * Default countdown length of 10 000 ms, shared by all five public composables. It reaches the
 * animation after toInt(), so it is treated as an Int number of milliseconds.
 */
internal const val NOTIFICATION_TOAST_DEFAULT_AUTOCLOSE_DELAY_MILLIS = 10_000L

/**
 * Danger variant: only fixes type to DANGER. Every other argument and default is the same as the
 * base component, so a change to the base signature must be repeated in all four wrappers.
 */
@Composable
fun CpDangerNotificationToastComponent(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    showActionButton: Boolean = false,
    actionButtonTitle: String = stringResource(Res.string.cpOk),
    onActionClick: () -> Unit = {},
    showCloseButton: Boolean = true,
    onCloseClick: () -> Unit = {},
    showProgressIndicator: Boolean = true,
    autoCloseDelayMillis: Long = NOTIFICATION_TOAST_DEFAULT_AUTOCLOSE_DELAY_MILLIS,
    onProgressFinished: () -> Unit = {},
) {
    CpNotificationToastComponent(
        type = CpNotificationToastType.DANGER,
        description = description,
        modifier = modifier,
        title = title,
        showActionButton = showActionButton,
        actionButtonTitle = actionButtonTitle,
        onActionClick = onActionClick,
        showCloseButton = showCloseButton,
        onCloseClick = onCloseClick,
        showProgressIndicator = showProgressIndicator,
        autoCloseDelayMillis = autoCloseDelayMillis,
        onProgressFinished = onProgressFinished,
    )
}

/**
 * Info variant. Like the other wrappers, it differs from the base only by fixing type, here to
 * INFO.
 */
@Composable
fun CpInfoNotificationToastComponent(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    showActionButton: Boolean = false,
    actionButtonTitle: String = stringResource(Res.string.cpOk),
    onActionClick: () -> Unit = {},
    showCloseButton: Boolean = true,
    onCloseClick: () -> Unit = {},
    showProgressIndicator: Boolean = true,
    autoCloseDelayMillis: Long = NOTIFICATION_TOAST_DEFAULT_AUTOCLOSE_DELAY_MILLIS,
    onProgressFinished: () -> Unit = {},
) {
    CpNotificationToastComponent(
        type = CpNotificationToastType.INFO,
        description = description,
        modifier = modifier,
        title = title,
        showActionButton = showActionButton,
        actionButtonTitle = actionButtonTitle,
        onActionClick = onActionClick,
        showCloseButton = showCloseButton,
        onCloseClick = onCloseClick,
        showProgressIndicator = showProgressIndicator,
        autoCloseDelayMillis = autoCloseDelayMillis,
        onProgressFinished = onProgressFinished,
    )
}

/**
 * Success variant. It fixes type to SUCCESS and forwards everything else as received.
 */
@Composable
fun CpSuccessNotificationToastComponent(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    showActionButton: Boolean = false,
    actionButtonTitle: String = stringResource(Res.string.cpOk),
    onActionClick: () -> Unit = {},
    showCloseButton: Boolean = true,
    onCloseClick: () -> Unit = {},
    showProgressIndicator: Boolean = true,
    autoCloseDelayMillis: Long = NOTIFICATION_TOAST_DEFAULT_AUTOCLOSE_DELAY_MILLIS,
    onProgressFinished: () -> Unit = {},
) {
    CpNotificationToastComponent(
        type = CpNotificationToastType.SUCCESS,
        description = description,
        modifier = modifier,
        title = title,
        showActionButton = showActionButton,
        actionButtonTitle = actionButtonTitle,
        onActionClick = onActionClick,
        showCloseButton = showCloseButton,
        onCloseClick = onCloseClick,
        showProgressIndicator = showProgressIndicator,
        autoCloseDelayMillis = autoCloseDelayMillis,
        onProgressFinished = onProgressFinished,
    )
}

/**
 * Warning variant. It fixes type to WARNING and forwards everything else as received.
 */
@Composable
fun CpWarningNotificationToastComponent(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    showActionButton: Boolean = false,
    actionButtonTitle: String = stringResource(Res.string.cpOk),
    onActionClick: () -> Unit = {},
    showCloseButton: Boolean = true,
    onCloseClick: () -> Unit = {},
    showProgressIndicator: Boolean = true,
    autoCloseDelayMillis: Long = NOTIFICATION_TOAST_DEFAULT_AUTOCLOSE_DELAY_MILLIS,
    onProgressFinished: () -> Unit = {},
) {
    CpNotificationToastComponent(
        type = CpNotificationToastType.WARNING,
        description = description,
        modifier = modifier,
        title = title,
        showActionButton = showActionButton,
        actionButtonTitle = actionButtonTitle,
        onActionClick = onActionClick,
        showCloseButton = showCloseButton,
        onCloseClick = onCloseClick,
        showProgressIndicator = showProgressIndicator,
        autoCloseDelayMillis = autoCloseDelayMillis,
        onProgressFinished = onProgressFinished,
    )
}

/**
 * The banner is laid out top to bottom: a status-bar spacer, a CpSpaceSm gap, then a row with the
 * icon, the text column and the optional close button. The optional progress bar sits below that
 * row. The opt-in is needed for the experimental RippleConfiguration API used for pressed states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CpNotificationToastComponent(
    type: CpNotificationToastType,
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    showActionButton: Boolean = false,
    actionButtonTitle: String = stringResource(Res.string.cpOk),
    onActionClick: () -> Unit = {},
    showCloseButton: Boolean = true,
    onCloseClick: () -> Unit = {},
    showProgressIndicator: Boolean = true,
    autoCloseDelayMillis: Long = NOTIFICATION_TOAST_DEFAULT_AUTOCLOSE_DELAY_MILLIS,
    onProgressFinished: () -> Unit = {},
) {
    // Scopes a type-specific ripple to everything inside the banner, so the clickable close icon
    // and the Material3 Button both use it instead of the app-wide ripple.
    CompositionLocalProvider(
        LocalRippleConfiguration provides getRippleThemeByType(type),
    ) {
        // remember keeps one holder for as long as this banner stays in composition. Every
        // recomposition then reads stableStatusBars from the same instance instead of building a
        // new one.
        val stableStatusBars = remember {
            StableSystemBarsInsetsHolder()
        }.stableStatusBars
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    getBackgroundColorByType(type)
                )
        ) {
            // Reserves the space taken by the status bar
            Spacer(modifier = Modifier.windowInsetsTopHeight(stableStatusBars))
            // Small gap between the reserved status-bar area and the first line of content.
            Spacer(modifier = Modifier.height(CpSpaceSm))
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                CpNotificationToastIcon(
                    modifier = Modifier
                        .padding(start = CpSpaceMd)
                        .testTag("notification_toast_icon"),
                    type = type
                )
                // weight(1f) gives the text column all the width left between the icon and the
                // close button, so long text wraps rather than pushing the close button out of the
                // row. The end padding is CpSpaceSm when the close button follows. Without the
                // button it is CpSpaceLg, so the text still keeps its distance from the screen
                // edge.
                Column(
                    modifier = Modifier
                        .padding(
                            start = CpSpaceSm,
                            end = if (showCloseButton) CpSpaceSm
                            else CpSpaceLg,
                        )
                        .weight(1f)
                ) {
                    // A null title removes the title Text and its CpSpaceXxs bottom padding
                    // completely. An empty string still adds that padding.
                    title?.let {
                        Text(
                            text = it,
                            style = CpNotificationTitle,
                            modifier = Modifier
                                .padding(bottom = CpSpaceXxs)
                                .testTag("notification_toast_title"),
                            color = getTextColorByType(type),
                        )
                    }
                    Text(
                        text = description,
                        style = CpNotificationDescription,
                        color = getTextColorByType(type),
                        modifier = Modifier.testTag("notification_toast_description"),
                    )
                    // The action button is placed under the description inside the text column, so
                    // it shares the column's start and end padding.
                    if (showActionButton) {
                        CpNotificationToastActionButton(
                            modifier = Modifier
                                .padding(top = CpSpaceXs)
                                .testTag("notification_toast_action_button"),
                            type = type,
                            title = actionButtonTitle,
                            onClick = onActionClick,
                        )
                    }
                    // Bottom spacing inside the column. It is CpSpaceLg when a progress bar
                    // follows and CpSpaceMd otherwise, so the content has more room above the bar.
                    Spacer(
                        modifier = Modifier.height(
                            if (showProgressIndicator) CpSpaceLg
                            else CpSpaceMd
                        ),
                    )
                }
                // The close button is outside the weighted column. It takes only its own fixed
                // size, and the column shrinks to make room for it.
                if (showCloseButton) {
                    CpNotificationToastCloseButton(
                        type = type,
                        onClick = onCloseClick,
                        modifier = Modifier.testTag("notification_toast_close_button"),
                    )
                }
            }
            // The bar is placed outside the Row, so it spans the full banner width under the
            // content. With showProgressIndicator false no countdown runs at all, and
            // onProgressFinished is never called.
            if (showProgressIndicator) {
                CpNotificationToastProgressIndicator(
                    modifier = Modifier.testTag(
                        "notification_toast_progress_indicator"
                    ),
                    type = type,
                    onFinished = onProgressFinished,
                    durationMillis = autoCloseDelayMillis,
                )
            }
        }
    }
}

/**
 * The button colors are the reverse of the banner's. The container takes the strong status
 * background and the label takes the banner's subtle background. The same RoundedCornerShape is
 * passed to clip and to shape, so the drawn shape and the clipped ripple match.
 */
@Composable
private fun CpNotificationToastActionButton(
    type: CpNotificationToastType,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String,
) {
    Button(
        modifier = modifier.clip(RoundedCornerShape(CpSpaceXs)),
        shape = RoundedCornerShape(CpSpaceXs),
        colors = ButtonDefaults.buttonColors(
            containerColor = getActionButtonColorByType(type),
            contentColor = getBackgroundColorByType(type),
        ),
        contentPadding = PaddingValues(horizontal = 21.dp, vertical = CpSpaceXs),
        onClick = onClick,
    ) {
        Text(
            text = title,
            style = CpButtonTitle,
        )
    }
}

/**
 * The close button is an Icon made clickable, and its modifier order decides the layout. The end
 * padding sits outside the touch area. Then come a CpSpaceLg square, a circle clip, and a circle
 * filled with the text color at 12% alpha. Next is clickable, whose ripple is clipped to that
 * circle. Last, the inner 5.33.dp padding shrinks only the glyph, not the tap area.
 */
@Composable
private fun CpNotificationToastCloseButton(
    type: CpNotificationToastType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Icon(
        modifier = modifier
            .padding(end = CpSpaceMd)
            .size(CpSpaceLg)
            .clip(CircleShape)
            .background(
                color = getTextColorByType(type).copy(alpha = 0.12f),
            )
            .clickable { onClick() }
            .padding(5.33.dp),
        painter = painterResource(Res.drawable.cpIcNotificationClose),
        contentDescription = null,
        tint = getTextColorByType(type),
    )
}

/**
 * Picks the status drawable and the matching theme icon tint for the type. Neither when has an
 * else branch, so a new type value has to be added to both.
 */
@Composable
private fun CpNotificationToastIcon(
    modifier: Modifier,
    type: CpNotificationToastType,
) {
    val theme = LocalTheme.current
    val resource = when (type) {
        CpNotificationToastType.DANGER -> Res.drawable.cpIcStatusDanger
        CpNotificationToastType.WARNING -> Res.drawable.cpIcStatusWarning
        CpNotificationToastType.INFO -> Res.drawable.cpIcStatusInfo
        CpNotificationToastType.SUCCESS -> Res.drawable.cpIcStatusSuccess
    }
    val color = when (type) {
        CpNotificationToastType.DANGER -> theme.iconDanger
        CpNotificationToastType.WARNING -> theme.iconWarning
        CpNotificationToastType.INFO -> theme.iconInformation
        CpNotificationToastType.SUCCESS -> theme.iconSuccess
    }
    Icon(
        painter = painterResource(resource),
        contentDescription = null,
        tint = color,
        modifier = modifier,
    )
}

/**
 * Shows a countdown that drains from full to empty. The bar starts at 1f; after the first
 * composition the effect sets the target to 0f, which starts a linear tween lasting
 * durationMillis. When the animation reaches 0f, finishedListener calls onFinished. With the
 * default 10 000 ms, the bar reads 0.75 at 2 500 ms and 0.5 at 5 000 ms.
 */
@Composable
private fun CpNotificationToastProgressIndicator(
    modifier: Modifier,
    type: CpNotificationToastType,
    onFinished: () -> Unit,
    durationMillis: Long,
) {
    // The start value must differ from the target set later; if both were 0f, no animation would
    // run and onFinished would never be called.
    var targetValue by remember { mutableFloatStateOf(1f) }
    val progress by animateFloatAsState(
        targetValue = targetValue,
        label = "progress",
        animationSpec = tween(durationMillis = durationMillis.toInt(), easing = LinearEasing),
        finishedListener = { onFinished.invoke() }
    )
    // The filled part uses the strong status color at 40% alpha. The track uses the banner
    // background, so the emptied part blends into the banner.
    LinearProgressIndicator(
        progress = { progress },
        modifier = modifier
            .fillMaxWidth()
            .height(CpSpaceXxs),
        color = getActionButtonColorByType(type).copy(alpha = 0.4f),
        trackColor = getBackgroundColorByType(type),
        strokeCap = StrokeCap.Square,
    )
    // Keyed on Unit, so it runs once each time this indicator enters composition; recompositions
    // do not restart the countdown. Leaving and re-entering composition resets targetValue to 1f
    // and runs the full countdown again.
    LaunchedEffect(Unit) {
        targetValue = 0f
    }
}

/**
 * Strong status background for each type. It is used as the action button container and, at 40%
 * alpha, as the progress bar fill.
 */
@Composable
private fun getActionButtonColorByType(
    type: CpNotificationToastType
) = with(LocalTheme.current) {
    when (type) {
        CpNotificationToastType.DANGER -> backgroundDanger
        CpNotificationToastType.WARNING -> backgroundWarning
        CpNotificationToastType.INFO -> backgroundInformation
        CpNotificationToastType.SUCCESS -> backgroundSuccess
    }
}

/**
 * Subtle status background for each type. It colors the banner itself, the action button label,
 * the progress track and the ripple.
 */
@Composable
private fun getBackgroundColorByType(
    type: CpNotificationToastType
) = with(LocalTheme.current) {
    when (type) {
        CpNotificationToastType.DANGER -> backgroundDangerSubtle
        CpNotificationToastType.WARNING -> backgroundWarningSubtle
        CpNotificationToastType.INFO -> backgroundInformationSubtle
        CpNotificationToastType.SUCCESS -> backgroundSuccessSubtle
    }
}

/**
 * The ripple uses the banner's subtle background color. That color is applied to both the close
 * icon and the action button through the provider above.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun getRippleThemeByType(
    type: CpNotificationToastType
) = RippleConfiguration(
    color = getBackgroundColorByType(type),
)

/**
 * Status text color for each type. It also tints the close glyph and, at 12% alpha, the circle
 * behind it.
 */
@Composable
private fun getTextColorByType(
    type: CpNotificationToastType
) = with(LocalTheme.current) {
    when (type) {
        CpNotificationToastType.DANGER -> textDanger
        CpNotificationToastType.WARNING -> textWarning
        CpNotificationToastType.INFO -> textInformation
        CpNotificationToastType.SUCCESS -> textSuccess
    }
}
