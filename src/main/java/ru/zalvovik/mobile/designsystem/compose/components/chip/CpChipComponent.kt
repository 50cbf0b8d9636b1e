/*
 * Renders a pill-shaped chip that the user can switch on and off, as a checkbox. CpChipComponent
 * picks an animated container color from enabled and selected, and draws it behind a
 * circle-clipped toggleable box. It passes layout to Content, which fades the row when disabled
 * and places the optional leading and trailing slots around TextContainer. TextContainer animates
 * the label and prefix/suffix colors from theme locals. The chip keeps no selection state of its
 * own: the caller must feed the new value from onCheckedChange back into selected.
 */
package ru.zalvovik.mobile.designsystem.compose.components.chip

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcCheckMark
import ru.lorletro.mobile.design_system_compose.generated.resources.cpClose
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalThemeColors

/**
 * Centers glyphs in the line height and trims the extra space above the first line and below the
 * last, so text sits vertically centered in the chip; both the label and the prefix/suffix styles
 * use it.
 */
val CpChipLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.Both,
)

/**
 * A new TextStyle, 14sp text on a 16sp line, is built and passed through configure() on every
 * read, because the getter runs inside composition each time it is used.
 */
private val CpChipSuffixPrefixTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp,
        lineHeightStyle = CpChipLineHeightStyle,
    ).configure()

/**
 * Chip компонент дизайн-системы. Переключаемый элемент с выбранным и невыбранным состоянием.
 *
 * @param label текст надписи чипа.
 * @param modifier стандартный [Modifier] для работы корректного позиционирования.
 * @param colors набор цветов-конфигураций для корректного отображения в разных состояниях.
 * @param enabled задает доступность нажатий.
 * @param prefix дополнительный текст перед надписью.
 * @param suffix дополнительный текст после надписи.
 * @param selected задает выбранное состояние чипа и соответственно его внутренней разметки.
 * @param onCheckedChange непосредственно листенер для действий при переключении состояний чипа.
 * @param leadingContent дополнительный контейнер для возможных иконок в начале
 * чипа. Подставляется с небольшим отступом до надписи, от краев чипа иметь дополнительных
 * отступов не стоит, т.к. они уже заданы самим чипом.
 * @param trailingContent дополнительный контейнер для возможных иконок в конце
 * чипа. Подставляется с небольшим отступом после надписи, от краев чипа иметь дополнительных
 * отступов не стоит, т.к. они уже заданы самим чипом.
 */
@Composable
fun CpChipComponent(
    label: String,
    modifier: Modifier = Modifier,
    colors: ZalvovikChipColors = ZalvovikChipColors.defaultChipColors(),
    enabled: Boolean = true,
    prefix: String? = null,
    suffix: String? = null,
    selected: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // Disabled wins over selected: enabled=false with selected=true still targets
    // containerDisabled. Each change of target fades linearly over 300 ms.
    val color by animateColorAsState(
        targetValue = if (!enabled) {
            colors.containerDisabled
        } else if (selected) {
            colors.containerChecked
        } else {
            colors.containerUnchecked
        },
        animationSpec = tween(durationMillis = 300, delayMillis = 0, easing = LinearEasing),
        label = "Container color animation",
    )

    // Ripple tint only for a selected chip: the current animated container color at 10% alpha is
    // composited over white in dark theme or black in light, so the result is about 90% base color
    // plus 10% container color. Unselected chips pass Color.Transparent as the ripple color.
    val colorBackground = if (selected) {
        val baseColor = if (isSystemInDarkTheme()) Color.White else Color.Black
        color.copy(alpha = 0.1f)
            .compositeOver(baseColor)
    } else {
        Color.Transparent
    }

    // Order matters: background and clip come before toggleable, so the ripple is clipped to the
    // circle. Padding comes after toggleable, so the touch and ripple area covers the padded
    // region. wrapContentWidth lets the chip keep its content width under a larger minimum width.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .background(color, CircleShape)
            .clip(CircleShape)
            .toggleable(
                value = selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = colorBackground),
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { onCheckedChange(it) },
            )
            .padding(horizontal = CpSpaceSm, vertical = CpSpaceXs),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The container color stays outside Content, so Content's disabled alpha fades only the
        // icons and text, not the background.
        Content(
            label = label,
            prefix = prefix,
            suffix = suffix,
            selected = selected,
            enabled = enabled,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
        )
    }
}

@Composable
private fun Content(
    label: String,
    prefix: String? = null,
    suffix: String? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // Animates to 0.6 opacity when disabled and back to 1.0 over 300 ms, applied to the whole
    // inner row.
    val alpha by animateFloatAsState(
        targetValue = if (enabled) 1.0f else 0.6f,
        animationSpec = tween(300),
        label = "Alpha animation",
    )

    Row(
        modifier = Modifier.alpha(alpha),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spacer is added only when a slot is present, so a chip without icons has no stray
        // gap before the label.
        if (leadingContent != null) {
            leadingContent()
            CpXxsHorizontalSpacer()
        }
        TextContainer(
            label = label,
            prefix = prefix,
            suffix = suffix,
            selected = selected,
            enabled = enabled,
        )
        // Mirrors the leading slot: the spacer goes before the trailing content and only when that
        // content exists.
        if (trailingContent != null) {
            CpXxsHorizontalSpacer()
            trailingContent()
        }
    }
}

@Composable
private fun TextContainer(
    label: String,
    prefix: String? = null,
    suffix: String? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
) {
    // Theme colors come from the ThemeLocals composition local, so this composable must run under
    // a theme that provides it, as the previews do with ZalvovikTheme.
    val themeColors = LocalThemeColors.current
    // Accent only when both selected and enabled; a selected but disabled chip falls back to
    // textPrimary.
    val labelColor by animateColorAsState(
        targetValue = if (selected && enabled) themeColors.textAccent else themeColors.textPrimary,
        animationSpec = tween(300),
        label = "Text color animation",
    )
    // Prefix and suffix use the accent at 80% alpha under the same selected-and-enabled rule,
    // otherwise textSecondary, so they stay visually lighter than the label.
    val prefixSuffixColor by animateColorAsState(
        targetValue = if (selected && enabled) {
            themeColors.textAccent.copy(alpha = 0.8f)
        } else {
            themeColors.textSecondary
        },
        animationSpec = tween(300),
        label = "Text color animation",
    )

    // Adds an extra xxs horizontal inset inside the chip's own sm/xs padding, which spaces the
    // text a little further from the slots and edges.
    Row(
        modifier = Modifier.padding(horizontal = CpSpaceXxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The prefix and its following spacer appear only when prefix is non-null; an empty string
        // still renders an empty Text plus the spacer.
        if (prefix != null) {
            Text(
                text = prefix,
                modifier = Modifier.testTag("chipPrefix"),
                color = prefixSuffixColor,
                style = CpChipSuffixPrefixTextStyle,
            )
            CpXxsHorizontalSpacer()
        }
        // The chipLabel, chipPrefix and chipSuffix test tags let UI tests find each text piece.
        // The label style is CpBodySm with only the chip line-height style swapped in.
        Text(
            text = label,
            modifier = Modifier.testTag("chipLabel"),
            color = labelColor,
            style = CpBodySm.copy(lineHeightStyle = CpChipLineHeightStyle),
        )
        // The suffix is symmetric with the prefix: its spacer comes before it and is only added
        // for a non-null suffix.
        if (suffix != null) {
            CpXxsHorizontalSpacer()
            Text(
                text = suffix,
                modifier = Modifier.testTag("chipSuffix"),
                color = prefixSuffixColor,
                style = CpChipSuffixPrefixTextStyle,
            )
        }
    }
}

/**
 * The three previews cover the default enabled-unselected, selected, and disabled states, each
 * with prefix, suffix and both icon slots filled.
 */
@Preview
@Composable
private fun CpChipComponent_Enabled_Preview() {
    ZalvovikTheme {
        CpChipComponent(
            label = "Label",
            prefix = "Prefix",
            suffix = "Suffix",
            leadingContent = { LeadingContent(enabled = true) },
            trailingContent = { TrailingContent(enabled = true) },
        )
    }
}

@Preview
@Composable
private fun CpChipComponent_Selected_Preview() {
    ZalvovikTheme {
        CpChipComponent(
            label = "Label",
            prefix = "Prefix",
            suffix = "Suffix",
            selected = true,
            leadingContent = { LeadingContent(enabled = true) },
            trailingContent = { TrailingContent(enabled = true) },
        )
    }
}

@Preview
@Composable
private fun CpChipComponent_Disabled_Preview() {
    ZalvovikTheme {
        CpChipComponent(
            label = "Label",
            prefix = "Prefix",
            suffix = "Suffix",
            enabled = false,
            leadingContent = { LeadingContent(enabled = false) },
            trailingContent = { TrailingContent(enabled = false) },
        )
    }
}

/**
 * Preview-only leading icon, 16 dp with no content description, so accessibility services skip it
 * and read the chip's text instead.
 */
@Composable
private fun LeadingContent(enabled: Boolean) {
    Icon(
        painter = painterResource(Res.drawable.cpIcCheckMark),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = getContentTint(enabled),
    )
}

/**
 * Preview-only trailing icon, sized and tinted the same way as the leading one.
 */
@Composable
private fun TrailingContent(enabled: Boolean) {
    Icon(
        painter = painterResource(Res.drawable.cpClose),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = getContentTint(enabled),
    )
}

/**
 * The tint depends only on enabled, not on selected. An enabled icon gets the accent at 80% alpha
 * even on an unselected chip; a disabled one gets textSecondary, on top of Content's 0.6 alpha
 * fade.
 */
@Composable
private fun getContentTint(enabled: Boolean): Color = if (enabled) {
    LocalThemeColors.current.textAccent.copy(alpha = 0.8f)
} else {
    LocalThemeColors.current.textSecondary
}
