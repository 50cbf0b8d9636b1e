/*
 * Draws a hairline vertical divider in the theme's neutral border color at 10% alpha, and previews
 * it inside ZalvovikTheme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.separators

import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
fun CpVerticalSeparatorComponent(
  modifier: Modifier = Modifier,
) {
    // Unlike the horizontal separator, this one passes the caller's modifier through with no size
    // added, so any height must come from the caller.
    VerticalDivider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = ThemeLocals.current.borderNeutral.copy(alpha = 0.1f)
    )
}

@Composable
private fun CpVerticalSeparatorComponentPreview() {
    ZalvovikTheme(content = ComposableSingletonsCpVerticalSeparatorComponentKt.previewContent)
}
