/*
 * Draws a plain section sub-header as one line of secondary-coloured text in the small heading
 * style, with a preview that renders sample text inside the app theme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.subheader

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingSm
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
fun CpSubHeaderComponent(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so this uneven padding is applied inside whatever the
    // caller sets: large on the start, end and top, small below.
    Text(
        text = text,
        modifier = modifier.padding(start = CpSpaceLg, end = CpSpaceLg, top = CpSpaceLg, bottom = CpSpaceSm),
        color = ThemeLocals.current.textSecondary,
        style = CpHeadingSm,
    )
}

@Composable
private fun CpSubHeaderComponent_Preview() {
    ZalvovikTheme(content = ComposableSingletonsCpSubHeaderComponent.previewContent)
}
