/*
 * Draws a full-width hairline divider in the theme's neutral border color and previews it inside
 * ZalvovikTheme using a shared preview lambda.
 */
@file:JvmName("CpHorizontalSeparatorComponentKt")

package ru.zalvovik.mobile.designsystem.compose.components.separators

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
@NonRestartableComposable
fun CpHorizontalSeparatorComponent(
  modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth is added after it. The line is 0.5 dp
    // thick, and the border color is faded to 10% alpha.
    HorizontalDivider(
        modifier = modifier.fillMaxWidth(),
        thickness = 0.5.dp,
        color = ThemeLocals.current.borderNeutral.copy(alpha = 0.1f)
    )
}

@Composable
private fun CpHorizontalSeparatorComponentPreview() {
    ZalvovikTheme(content = ComposableSingletonsCpHorizontalSeparatorComponentKt.previewContent)
}
