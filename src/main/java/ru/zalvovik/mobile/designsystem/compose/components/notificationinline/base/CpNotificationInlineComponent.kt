/*
 * Renders an inline notification card whose background, text, icon, button, ripple and progress
 * colors are all chosen from a CpNotificationInlineType through lookups on LocalTheme.current. The
 * String overload wraps its text in an AnnotatedString and forwards every argument to the
 * AnnotatedString overload. That overload provides a type-specific ripple and builds a rounded
 * Column. Inside it, a Row holds an optional status icon, a weighted text column with an optional
 * action button, and an optional close button. An optional progress bar runs along the bottom. The
 * progress bar counts down for seven seconds and then calls the same onClose callback that the
 * close button uses, so both paths end in one handler.
 */
package ru.zalvovik.mobile.designsystem.compose.components.notificationinline.base

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcNotificationClose
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcStatusDanger
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcStatusInfo
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcStatusSuccess
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcStatusWarning
import ru.lorletro.mobile.design_system_compose.generated.resources.cpOk
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpButtonTitle
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpNotificationDescription
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpNotificationTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalTheme

/**
 * Converts plain text into an AnnotatedString with no spans and delegates to the overload below
 * with the same defaults, so both entry points render identically. The default actionText is read
 * from a string resource, which is why the default can only be evaluated inside composition.
 */
@Composable
fun CpNotificationInlineComponent(
    type: CpNotificationInlineType,
    text: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    showIcon: Boolean = true,
    showAction: Boolean = false,
    actionText: String = stringResource(Res.string.cpOk),
    onAction: () -> Unit = {},
    showClose: Boolean = true,
    showProgress: Boolean = false,
    onClose: () -> Unit = {},
    closeDescription: String? = null,
    enabled: Boolean = true,
) {
    CpNotificationInlineComponent(
        type = type,
        text = AnnotatedString(text),
        modifier = modifier,
        title = title,
        showIcon = showIcon,
        showAction = showAction,
        actionText = actionText,
        onAction = onAction,
        showClose = showClose,
        showProgress = showProgress,
        onClose = onClose,
        closeDescription = closeDescription,
        enabled = enabled,
    )
}

/**
 * enabled only gates the action and close buttons. The progress countdown still runs and calls
 * onClose when it ends, even if showClose is false or enabled is false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CpNotificationInlineComponent(
    type: CpNotificationInlineType,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    title: String? = null,
    showIcon: Boolean = true,
    showAction: Boolean = false,
    actionText: String = stringResource(Res.string.cpOk),
    onAction: () -> Unit = {},
    showClose: Boolean = true,
    showProgress: Boolean = false,
    onClose: () -> Unit = {},
    closeDescription: String? = null,
    enabled: Boolean = true,
) {
    // Supplies a ripple tinted with the card's subtle background color at 0.2 alpha. The
    // OutlinedButton and the clickable close icon inside pick it up instead of the default ripple.
    CompositionLocalProvider(
        LocalRippleConfiguration provides getRippleThemeByType(type = type),
    ) {
        // The clip comes before background, so the fill is painted inside the CpSpaceXs rounded
        // corners rather than as a sharp rectangle.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(CpSpaceXs),
                )
                .background(
                    color = getBackgroundColorByType(type = type)
                ),
        ) {
            // The CpSpaceMd padding applies only to this Row, so the progress bar below it still
            // reaches the card's edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(CpSpaceMd),
            ) {
                if (showIcon) {
                    CpNotificationInlineIcon(
                        modifier = Modifier.testTag("notification_inline_icon"),
                        type = type,
                    )
                }
                // weight(1f) gives the text column all the width left after the icon and close
                // button. Side padding is added only when that neighbour is shown. For example,
                // with showIcon false, the start padding is 0.dp and the text begins at the Row's
                // CpSpaceMd inset.
                Column(
                    modifier = Modifier
                        .padding(
                            start = if (showIcon) CpSpaceSm else 0.dp,
                            end = if (showClose) CpSpaceSm else 0.dp,
                        )
                        .weight(1f),
                ) {
                    // A null title skips the Text entirely, so no CpSpaceXxs gap appears above the
                    // description. An empty string would still add that gap.
                    if (title != null) {
                        Text(
                            modifier = Modifier
                                .padding(bottom = CpSpaceXxs)
                                .testTag("notification_inline_title"),
                            text = title,
                            color = getTextColorByType(type = type),
                            style = CpNotificationTitle,
                        )
                    }
                    Text(
                        modifier = Modifier
                            .testTag("notification_inline_description"),
                        text = text,
                        color = getTextColorByType(type = type),
                        style = CpNotificationDescription,
                    )
                    // The action button sits inside the text column, so it lines up with the
                    // description and not with the icon.
                    if (showAction) {
                        CpNotificationInlineActionButton(
                            type = type,
                            modifier = Modifier
                                .padding(top = CpSpaceXs)
                                .testTag("notification_inline_action_button"),
                            onClick = onAction,
                            text = actionText,
                            enabled = enabled,
                        )
                    }
                }
                // The close button is placed last in the Row, so it sits at the trailing edge
                // after the weighted column.
                if (showClose) {
                    CpNotificationInlineCloseButton(
                        type = type,
                        modifier = Modifier.testTag("notification_inline_close_button"),
                        onClick = onClose,
                        description = closeDescription,
                        enabled = enabled,
                    )
                }
            }
            // The bar sits outside the padded Row, so it spans the full card width. Its duration
            // is fixed at 7000 ms and is not exposed as a parameter.
            if (showProgress) {
                CpNotificationToastProgressIndicator(
                    modifier = Modifier.testTag("notification_inline_progress_indicator"),
                    type = type,
                    onFinished = onClose,
                    durationMillis = 7000L,
                )
            }
        }
    }
}

/**
 * The button is clipped and shaped with the same rounded corner, so the ripple and the outline
 * share the CpSpaceXs radius. The filled container uses the strong status color, with theme white
 * text on top. The horizontal padding of 21.dp is hard-coded, not a spacing token.
 */
@Composable
private fun CpNotificationInlineActionButton(
    type: CpNotificationInlineType,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean,
) {
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
            .clip(RoundedCornerShape(CpSpaceXs)),
        shape = RoundedCornerShape(CpSpaceXs),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = getActionButtonColorByType(type = type),
            contentColor = LocalTheme.current.textWhite,
        ),
        contentPadding = PaddingValues(
            vertical = CpSpaceXs,
            horizontal = 21.dp,
        ),
    ) {
        Text(
            text = text,
            style = CpButtonTitle,
        )
    }
}

@Composable
private fun CpNotificationInlineCloseButton(
    type: CpNotificationInlineType,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    description: String?,
    enabled: Boolean,
) {
    // Clip comes before clickable so the ripple stays inside the circle. The 5.33 dp inner padding
    // shrinks the glyph inside the CpSpaceLg touch target. The tinted disc reuses the text color
    // at 12% alpha.
    Icon(
        modifier = modifier
            .size(CpSpaceLg)
            .clip(CircleShape)
            .background(
                color = getTextColorByType(type = type).copy(alpha = .12f)
            )
            .clickable(
                enabled = enabled,
                onClick = { onClick() },
            )
            .padding(5.33f.dp),
        painter = painterResource(Res.drawable.cpIcNotificationClose),
        contentDescription = description,
        tint = getTextColorByType(type = type),
    )
}

/**
 * This icon is decorative, with contentDescription null. INFO and NEUTRAL share the info drawable
 * and differ only in tint, so a NEUTRAL card shows the info glyph in iconNeutral.
 */
@Composable
private fun CpNotificationInlineIcon(
    modifier: Modifier,
    type: CpNotificationInlineType,
) {
    Icon(
        modifier = modifier,
        painter = painterResource(
            resource = when (type) {
                CpNotificationInlineType.DANGER -> Res.drawable.cpIcStatusDanger
                CpNotificationInlineType.WARNING -> Res.drawable.cpIcStatusWarning
                CpNotificationInlineType.SUCCESS -> Res.drawable.cpIcStatusSuccess
                CpNotificationInlineType.INFO,
                CpNotificationInlineType.NEUTRAL -> Res.drawable.cpIcStatusInfo
            }
        ),
        contentDescription = null,
        tint = when (type) {
            CpNotificationInlineType.DANGER -> LocalTheme.current.iconDanger
            CpNotificationInlineType.WARNING -> LocalTheme.current.iconWarning
            CpNotificationInlineType.SUCCESS -> LocalTheme.current.iconSuccess
            CpNotificationInlineType.INFO -> LocalTheme.current.iconInformation
            CpNotificationInlineType.NEUTRAL -> LocalTheme.current.iconNeutral
        },
    )
}

/**
 * Drives a linear countdown bar. targetValue starts at 1f, so the first frame is full. When the
 * effect below sets it to 0f, animateFloatAsState tweens toward zero over durationMillis. For
 * example, with 7000 ms, progress is 0.5 at 3500 ms. The finishedListener fires once the value
 * settles and calls onFinished.
 */
@Composable
private fun CpNotificationToastProgressIndicator(
    modifier: Modifier,
    type: CpNotificationInlineType,
    onFinished: () -> Unit,
    durationMillis: Long,
) {
    // This state is remembered, so recompositions keep the target at 0f. Leaving and re-entering
    // composition recreates it and restarts the bar from full.
    var targetValue by remember { mutableFloatStateOf(1.0f) }
    // durationMillis is narrowed with toInt() because tween takes an Int. LinearEasing keeps the
    // bar shrinking at a constant rate.
    val progress by animateFloatAsState(
        targetValue = targetValue,
        animationSpec = tween(
            durationMillis = durationMillis.toInt(),
            easing = LinearEasing,
        ),
        label = "progress",
        finishedListener = { onFinished() },
    )
    // The remaining portion is drawn in the strong status color at 40% alpha. The emptied part
    // shows the track, which is the card's own background, so it blends into the card. Square caps
    // keep the bar's ends flush with the card edges.
    LinearProgressIndicator(
        progress = { progress },
        modifier = modifier
            .fillMaxWidth()
            .height(CpSpaceXxs),
        color = getActionButtonColorByType(type = type).copy(alpha = 0.4f),
        trackColor = getBackgroundColorByType(type = type),
        strokeCap = StrokeCap.Square,
    )
    // Starts the countdown from full to empty once the indicator enters the composition.
    LaunchedEffect(Unit) {
        // This runs once when the indicator enters composition. Changing the target here, rather
        // than at initialisation, is what makes the animation start from 1f instead of snapping to
        // 0f.
        targetValue = 0f
    }
}

/**
 * Text colors are also used for the close icon's tint and its 12% disc. NEUTRAL maps to
 * textPrimary, not to a status-specific text color.
 */
@Composable
private fun getTextColorByType(type: CpNotificationInlineType): Color =
    when (type) {
        CpNotificationInlineType.DANGER -> LocalTheme.current.textDanger
        CpNotificationInlineType.WARNING -> LocalTheme.current.textWarning
        CpNotificationInlineType.SUCCESS -> LocalTheme.current.textSuccess
        CpNotificationInlineType.INFO -> LocalTheme.current.textInformation
        CpNotificationInlineType.NEUTRAL -> LocalTheme.current.textPrimary
    }

/**
 * The stronger, non-subtle backgrounds serve both as the action button container and as the
 * progress bar color, at 40% alpha there.
 */
@Composable
private fun getActionButtonColorByType(type: CpNotificationInlineType): Color =
    when (type) {
        CpNotificationInlineType.DANGER -> LocalTheme.current.backgroundDanger
        CpNotificationInlineType.WARNING -> LocalTheme.current.backgroundWarning
        CpNotificationInlineType.SUCCESS -> LocalTheme.current.backgroundSuccess
        CpNotificationInlineType.INFO -> LocalTheme.current.backgroundInformation
        CpNotificationInlineType.NEUTRAL -> LocalTheme.current.backgroundNeutral
    }

/**
 * All four RippleAlpha states use the same 0.2 value, so pressed, focused, hovered and dragged
 * ripples look the same. The ripple's color comes from the subtle card background for the given
 * type.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun getRippleThemeByType(type: CpNotificationInlineType) = RippleConfiguration(
    color = getBackgroundColorByType(type = type),
    rippleAlpha = RippleAlpha(0.2f, 0.2f, 0.2f, 0.2f),
)

/**
 * The subtle backgrounds feed three places: the card fill, the ripple color and the progress bar
 * track. Changing a mapping here changes all three together.
 */
@Composable
private fun getBackgroundColorByType(type: CpNotificationInlineType): Color =
    when (type) {
        CpNotificationInlineType.DANGER -> LocalTheme.current.backgroundDangerSubtle
        CpNotificationInlineType.WARNING -> LocalTheme.current.backgroundWarningSubtle
        CpNotificationInlineType.SUCCESS -> LocalTheme.current.backgroundSuccessSubtle
        CpNotificationInlineType.INFO -> LocalTheme.current.backgroundInformationSubtle
        CpNotificationInlineType.NEUTRAL -> LocalTheme.current.backgroundNeutralSubtle
    }

@Composable
private fun PreviewCpNotificationInlineComponent() {
    ZalvovikTheme {

    }
}
