/*
 * Supplies a data row's default colors from the current app theme: the title uses textPrimary, and
 * the subtitle and label both use textSecondary. A caller can override any one of them by passing
 * it. The function is @Composable because its defaults read LocalAppTheme.current.
 */
package ru.zalvovik.mobile.designsystem.compose.components.datarow

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

public object CpDataRowComponentDefaults {

    @Composable
    public fun cpDataRowComponentColors(
        titleColor: Color = LocalAppTheme.current.textPrimary,
        subtitleColor: Color = LocalAppTheme.current.textSecondary,
        labelColor: Color = LocalAppTheme.current.textSecondary,
    ): CpDataRowComponentColors {
        return CpDataRowComponentColors(
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            labelColor = labelColor
        )
    }
}
