/*
 * Renders a dismissible inline notification banner in one of five visual types. Each public entry
 * point fixes a CpNotificationInlineType and forwards every other argument unchanged to the
 * private CpNotificationInlineComponent. That component lays out an icon, a column with an
 * optional title, a description and an optional action button, and an optional close button, all
 * inside a rounded, tinted box. Every color comes from LocalColors through per-type `when`
 * lookups, so a composition that provides LocalColors is required. A ripple configuration derived
 * from the type is provided around the whole banner before any child is composed.
 */
package ru.zalvovik.mobile.designsystem.compose.components.notificationinline

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.zalvovik.mobile.designsystem.compose.R as CpR
import ru.zalvovik.mobile.designsystem.compose.colors.LocalColors
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpButtonTitle
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpNotificationDescription
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpNotificationTitle

/**
 * Warning variant. The default action label is resolved with stringResource during composition, so
 * it follows the current locale. By default the close button is shown and the action button is
 * hidden.
 */
@Composable
fun CpWarningNotificationInlineComponent(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    actionButtonVisible: Boolean = false,
    actionButtonText: String = stringResource(id = CpR.string.cp_ok),
    onActionButtonClicked: () -> Unit = {},
    closeButtonVisible: Boolean = true,
    onCloseButtonClicked: () -> Unit = {},
) = CpNotificationInlineComponent(
    type = CpNotificationInlineType.WARNING,
    description = description,
    modifier = modifier,
    title = title,
    actionButtonVisible = actionButtonVisible,
    actionButtonText = actionButtonText,
    onActionButtonClicked = onActionButtonClicked,
    closeButtonVisible = closeButtonVisible,
    onCloseButtonClicked = onCloseButtonClicked,
)

/**
 * Danger variant, with the same defaults as the warning one; only the type passed on differs.
 */
@Composable
fun CpDangerNotificationInlineComponent(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    actionButtonVisible: Boolean = false,
    actionButtonText: String = stringResource(id = CpR.string.cp_ok),
    onActionButtonClicked: () -> Unit = {},
    closeButtonVisible: Boolean = true,
    onCloseButtonClicked: () -> Unit = {},
) = CpNotificationInlineComponent(
    type = CpNotificationInlineType.DANGER,
    description = description,
    modifier = modifier,
    title = title,
    actionButtonVisible = actionButtonVisible,
    actionButtonText = actionButtonText,
    onActionButtonClicked = onActionButtonClicked,
    closeButtonVisible = closeButtonVisible,
    onCloseButtonClicked = onCloseButtonClicked,
)

/**
 * Success variant; only the fixed type differs from the other public wrappers.
 */
@Composable
fun CpSuccessNotificationInlineComponent(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    actionButtonVisible: Boolean = false,
    actionButtonText: String = stringResource(id = CpR.string.cp_ok),
    onActionButtonClicked: () -> Unit = {},
    closeButtonVisible: Boolean = true,
    onCloseButtonClicked: () -> Unit = {},
) = CpNotificationInlineComponent(
    type = CpNotificationInlineType.SUCCESS,
    description = description,
    modifier = modifier,
    title = title,
    actionButtonVisible = actionButtonVisible,
    actionButtonText = actionButtonText,
    onActionButtonClicked = onActionButtonClicked,
    closeButtonVisible = closeButtonVisible,
    onCloseButtonClicked = onCloseButtonClicked,
)

/**
 * Info variant; it uses the neutral20 background and neutral80 text rather than a dedicated info
 * palette.
 */
@Composable
fun CpInfoNotificationInlineComponent(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    actionButtonVisible: Boolean = false,
    actionButtonText: String = stringResource(id = CpR.string.cp_ok),
    onActionButtonClicked: () -> Unit = {},
    closeButtonVisible: Boolean = true,
    onCloseButtonClicked: () -> Unit = {},
) = CpNotificationInlineComponent(
    type = CpNotificationInlineType.INFO,
    description = description,
    modifier = modifier,
    title = title,
    actionButtonVisible = actionButtonVisible,
    actionButtonText = actionButtonText,
    onActionButtonClicked = onActionButtonClicked,
    closeButtonVisible = closeButtonVisible,
    onCloseButtonClicked = onCloseButtonClicked,
)

/**
 * Neutral variant; it shares the info drawable but uses the lightest background (neutral05) and a
 * static0 icon tint.
 */
@Composable
fun CpNeutralNotificationInlineComponent(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    actionButtonVisible: Boolean = false,
    actionButtonText: String = stringResource(id = CpR.string.cp_ok),
    onActionButtonClicked: () -> Unit = {},
    closeButtonVisible: Boolean = true,
    onCloseButtonClicked: () -> Unit = {},
) = CpNotificationInlineComponent(
    type = CpNotificationInlineType.NEUTRAL,
    description = description,
    modifier = modifier,
    title = title,
    actionButtonVisible = actionButtonVisible,
    actionButtonText = actionButtonText,
    onActionButtonClicked = onActionButtonClicked,
    closeButtonVisible = closeButtonVisible,
    onCloseButtonClicked = onCloseButtonClicked,
)

/**
 * Shared implementation behind the five wrappers; `type` drives every color, the icon and the
 * ripple, while the Boolean flags only add or remove children.
 */
@Composable
private fun CpNotificationInlineComponent(
    type: CpNotificationInlineType,
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    actionButtonVisible: Boolean = false,
    actionButtonText: String = stringResource(id = CpR.string.cp_ok),
    onActionButtonClicked: () -> Unit = {},
    closeButtonVisible: Boolean = true,
    onCloseButtonClicked: () -> Unit = {},
) {
    // Descendants that draw a Material 3 ripple, the action Button and probably the close button's
    // clickable, read this configuration, so it must wrap them rather than sit beside them.
    CompositionLocalProvider(
        LocalRippleConfiguration provides
                getRippleThemeByType(type)
    ) {
        // Modifier order matters here: the caller's modifier is applied first, then clip before
        // background so the fill gets rounded 8dp corners, and padding comes last so the 16dp
        // inset falls inside the colored area.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(8.dp))
                .background(getBackgroundColorByType(type))
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                CpNotificationInlineIcon(
                    modifier = Modifier
                        .padding(),
                    type = type
                )
                // weight(1f) gives the text column all width left after the icon and close button,
                // so long text wraps instead of pushing the close button out. The end gap is 12dp
                // only when the close button is present; with it hidden, the text runs to the
                // box's inner padding.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp, end = if (closeButtonVisible) 12.dp else 0.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title skips the Text and its 4dp bottom gap, so the description moves
                    // up to the top of the column.
                    if (title != null) {
                        Text(
                            modifier = Modifier
                                .padding(
                                    bottom = 4.dp
                                )
                                .testTag(tag = "notification_inline_title"),
                            text = title,
                            color = getTextColorByType(type),
                            style = CpNotificationTitle
                        )
                    }
                    // The description is always shown and uses the same per-type color as the
                    // title, with a different text style.
                    Text(
                        modifier = Modifier
                            .testTag(tag = "notification_inline_description"),
                        text = description,
                        color = getTextColorByType(type),
                        style = CpNotificationDescription
                    )
                    // The action button sits below the text with an 8dp gap and takes the action
                    // color of the same type.
                    if (actionButtonVisible) {
                        CpNotificationInlineActionButton(
                            modifier = Modifier
                                .padding(
                                    top = 8.dp
                                )
                                .testTag(tag = "notification_inline_action_button"),
                            type = type,
                            text = actionButtonText,
                            onClick = onActionButtonClicked
                        )
                    }
                }
                if (closeButtonVisible) {
                    CpNotificationInlineCloseButton(
                        modifier = Modifier
                            .testTag(tag = "notification_inline_close_button"),
                        type = type,
                        onClick = onCloseButtonClicked
                    )
                }
            }
        }
    }
}

/**
 * A 20dp circular close control. clickable comes before padding, so the whole circle is the touch
 * and ripple area. The 5.33dp inset on each side leaves 20 − 2 × 5.33 = 9.34dp for the glyph. The
 * circle is the text color at 12% alpha, and the glyph is the full text color.
 */
@Composable
private fun CpNotificationInlineCloseButton(
    type: CpNotificationInlineType,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Icon(
        modifier = modifier
            .size(size = 20.dp)
            .clip(shape = CircleShape)
            .background(
                color = getTextColorByType(type).copy(alpha = 0.12f)
            )
            .clickable {
                onClick()
            }
            .padding(
                all = 5.33f.dp
            ),
        painter = painterResource(id = CpR.drawable.cp_ic_close),
        contentDescription = null,
        tint = getTextColorByType(type),
    )
}

/**
 * A filled Button whose container color changes with the type, while the content color is the same
 * for every type. The clip and the button shape both use 8dp corners, so the ripple and the fill
 * share one outline.
 */
@Composable
private fun CpNotificationInlineActionButton(
    type: CpNotificationInlineType,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
) = Button(
    modifier = modifier
        .clip(shape = RoundedCornerShape(8.dp)),
    contentPadding = PaddingValues(vertical = 8.dp, horizontal = 21.dp),
    onClick = onClick,
    shape = RoundedCornerShape(8.dp),
    colors = ButtonDefaults.textButtonColors(
        containerColor = getActionButtonColorByType(type),
        contentColor = LocalColors.current.actionButtonContent,
    )
) {
    Text(
        text = text,
        style = CpButtonTitle,
    )
}

/**
 * Chooses the drawable and tint for each type. Both `when` expressions are exhaustive over the
 * enum, so adding a new type will not compile until each branch here and in the color helpers is
 * filled in.
 */
@Composable
private fun CpNotificationInlineIcon(
    modifier: Modifier = Modifier,
    type: CpNotificationInlineType,
) = Icon(
    modifier = modifier,
    painter = painterResource(
        id = when (type) {
            CpNotificationInlineType.WARNING -> CpR.drawable.cp_ic_warning
            CpNotificationInlineType.DANGER -> CpR.drawable.cp_ic_danger
            CpNotificationInlineType.SUCCESS -> CpR.drawable.cp_ic_success
            CpNotificationInlineType.INFO -> CpR.drawable.cp_ic_info
            CpNotificationInlineType.NEUTRAL -> CpR.drawable.cp_ic_info
        }
    ),
    contentDescription = null,
    tint = when (type) {
        CpNotificationInlineType.WARNING -> LocalColors.current.warningIcon
        CpNotificationInlineType.DANGER -> LocalColors.current.errorIcon
        CpNotificationInlineType.SUCCESS -> LocalColors.current.successIcon
        CpNotificationInlineType.INFO -> LocalColors.current.infoIcon
        CpNotificationInlineType.NEUTRAL -> LocalColors.current.static0
    }
)

/**
 * Banner fill for each type. Warning, error and success use their 20 shade; INFO uses neutral20
 * and NEUTRAL uses neutral05. The ripple below reuses this value.
 */
@Composable
private fun getBackgroundColorByType(type: CpNotificationInlineType) = when (type) {
    CpNotificationInlineType.WARNING -> LocalColors.current.warning20
    CpNotificationInlineType.DANGER -> LocalColors.current.error20
    CpNotificationInlineType.SUCCESS -> LocalColors.current.success20
    CpNotificationInlineType.INFO -> LocalColors.current.neutral20
    CpNotificationInlineType.NEUTRAL -> LocalColors.current.neutral05
}

/**
 * Shared foreground color: it is used for the title, the description, the close glyph, and, at 12%
 * alpha, the close button's circle.
 */
@Composable
private fun getTextColorByType(type: CpNotificationInlineType) = when (type) {
    CpNotificationInlineType.WARNING -> LocalColors.current.warning80
    CpNotificationInlineType.DANGER -> LocalColors.current.error80
    CpNotificationInlineType.SUCCESS -> LocalColors.current.success80
    CpNotificationInlineType.INFO -> LocalColors.current.neutral80
    CpNotificationInlineType.NEUTRAL -> LocalColors.current.neutral70
}

/**
 * The ripple color equals the banner background at 0.2 alpha for the dragged, focused, hovered and
 * pressed states. A press therefore shows a faint wash in the banner's own hue instead of the
 * theme's default color.
 */
@Composable
private fun getRippleThemeByType(type: CpNotificationInlineType) =
    RippleConfiguration(
        color = getBackgroundColorByType(type),
        rippleAlpha = RippleAlpha(
            draggedAlpha = 0.2f,
            focusedAlpha = 0.2f,
            hoveredAlpha = 0.2f,
            pressedAlpha = 0.2f
        )
    )

/**
 * Container color for the action button: the 100 shade of each palette, except NEUTRAL, which uses
 * neutral90.
 */
@Composable
private fun getActionButtonColorByType(type: CpNotificationInlineType) = when (type) {
    CpNotificationInlineType.WARNING -> LocalColors.current.warning100
    CpNotificationInlineType.DANGER -> LocalColors.current.error100
    CpNotificationInlineType.SUCCESS -> LocalColors.current.success100
    CpNotificationInlineType.INFO -> LocalColors.current.neutral100
    CpNotificationInlineType.NEUTRAL -> LocalColors.current.neutral90
}
