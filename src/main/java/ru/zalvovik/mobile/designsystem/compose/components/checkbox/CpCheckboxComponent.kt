/*
 * Draws a controlled checkbox: a rounded square whose border width and color animate from the
 * checked and enabled flags, with a check-mark icon that scales in over the square while checked.
 * A tap goes through toggleable, which passes the inverted value to onCheckedChange. The box
 * changes only after the caller passes the new value back as checked. All colors come from the
 * current AppTheme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.checkbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcCheckMark
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * [Мобл.] [Чекбокс] Компонента чекбокса.
 *
 * @param checked выбрано ли состояние компонента.
 * @param onCheckedChange обработчик смены состояния компонента.
 * @param modifier модификатор для настройки внешнего вида компоненты.
 * @param enabled доступен ли компонент для взаимодействия с пользователем.
 */
@Composable
public fun CpCheckboxComponent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val appTheme: AppTheme = LocalAppTheme.current
    // Only the unchecked and enabled state uses ChosenBorderStroke (2.dp). The other three states
    // use DefaultBorderStroke; for example, checked and enabled gives DefaultBorderStroke.
    val borderWidth by animateDpAsState(
        if ((!checked) && enabled) ChosenBorderStroke else DefaultBorderStroke,
        label = "border width",
    )
    val borderColor by animateColorAsState(
        when {
            // Disabled takes priority over checked, so checked=true with enabled=false gives
            // buttonDisabled, not borderAccent.
            !enabled -> appTheme.buttonDisabled
            checked -> appTheme.borderAccent
            else -> appTheme.borderNeutral
        },
        label = "border color",
    )
    // When disabled, the mark reuses the neutral border color.
    val checkMarkColor by animateColorAsState(
        if (enabled) appTheme.iconAccent else appTheme.borderNeutral,
        label = "check mark color",
    )
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // The caller's modifier applies to this inner square and comes before size in the chain;
        // the outer Box only centers the mark over the square.
        Box(
            modifier.size(CpSpaceLg)
                .clip(shape = RoundedCornerShape(CheckboxCornerRadius))
                .toggleable(
                    value = checked,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                    role = Role.Checkbox,
                    onValueChange = onCheckedChange,
                )
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = RoundedCornerShape(CheckboxCornerRadius),
                ),
        )
        // The mark is a sibling drawn on top of the square. It scales in when checked becomes true
        // and scales out when it becomes false.
        AnimatedVisibility(
            visible = checked,
            enter = scaleIn(),
            exit = scaleOut(),
        ) {
            // The Checkbox role on toggleable carries the state for accessibility, so the icon
            // needs no description; UI tests find the mark by its tag.
            Icon(
                painter = painterResource(Res.drawable.cpIcCheckMark),
                contentDescription = null,
                modifier = Modifier.testTag("checkbox_check_mark"),
                tint = checkMarkColor,
            )
        }
    }
}

private val DefaultBorderStroke: Dp = CpSpaceSm
private val ChosenBorderStroke: Dp = 2.dp

/**
 * Clip and border use the same radius, so the stroke follows the clipped outline.
 */
@Suppress("MagicNumber")
private val CheckboxCornerRadius: Dp = 6.dp
