package ru.zalvovik.mobile.designsystem.compose.components.switchtoggle

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Переключатель с нативными размерами
 *
 * Если нужно использовать [SwitchColors] отличные от цветов [AppTheme] стоит использовать дефолтный [Switch]
 *
 * @param modifier [Modifier]
 * @param checked Выбрана ли опция
 * @param onCheckedChange Callback для обработки события нажатия
 * @param enabled Активность переключателя
 *
 */
@Composable
fun CpNativeSwitchComponent(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true
) {
    // The size is appended after the caller's modifier, so a size the caller sets constrains this
    // 52 by 32 dp box first.
    CpSwitchComponent(
        modifier = modifier.size(width = 52.dp, height = 32.dp),
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled
    )
}

/**
 * Переключатель для использования в строках
 *
 * Если нужно использовать [SwitchColors] отличные от цветов [AppTheme] стоит использовать дефолтный [Switch]
 *
 * @param modifier [Modifier]
 * @param checked Выбрана ли опция
 * @param onCheckedChange Callback для обработки события нажатия
 * @param enabled Активность переключателя
 *
 */
@Composable
fun CpDataRowSwitchComponent(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true
) {
    // Scale changes only drawing, around the centre. Layout still takes 40 dp by CpSpaceXl, so a
    // 40 dp box draws about 30 dp wide.
    CpSwitchComponent(
        modifier = modifier
            .size(width = 40.dp, height = CpSpaceXl)
            .scale(0.75f),
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled
    )
}

/**
 *
 * Параметры перенесены напрямую из дефолтного переключателя
 * И убраны возможности изменения параметров переключателей кроме [Modifier]
 */
@Composable
private fun CpSwitchComponent(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true
) {
    // Colours come from the AppTheme local, so the result depends on the theme provided above this
    // call.
    val colors = ThemeLocals.current
    // The unchecked border reuses the unchecked thumb colour. Disabled states mostly share
    // switchDisabled, but the disabled unchecked track keeps the enabled unchecked track colour. A
    // null onCheckedChange is passed through unchanged.
    Switch(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = colors.iconWhite,
            checkedTrackColor = colors.buttonPrimary,
            uncheckedThumbColor = colors.iconWhite,
            uncheckedTrackColor = colors.backgroundNeutral,
            uncheckedBorderColor = colors.iconWhite,
            disabledCheckedThumbColor = colors.iconWhite,
            disabledCheckedTrackColor = colors.buttonDisabled,
            disabledUncheckedThumbColor = colors.buttonDisabled,
            disabledUncheckedTrackColor = colors.backgroundNeutral,
            disabledUncheckedBorderColor = colors.buttonDisabled,
        ),
        enabled = enabled,
    )
}

/**
 * Shows only the enabled checked state. The full state matrix lives in CpSwitchComponentPreview.
 */
@Preview
@Composable
private fun CpNativeSwitchComponent_Preview() {
    ZalvovikTheme {
        CpNativeSwitchComponent(
            checked = true,
            onCheckedChange = {}
        )
    }
}

@Preview
@Composable
private fun CpDataRowSwitchComponent_Preview() {
    ZalvovikTheme {
        CpDataRowSwitchComponent(
            checked = true,
            onCheckedChange = {}
        )
    }
}
