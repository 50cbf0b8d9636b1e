/*
 * Draws a prominent sub-header inside a full-width column: a large title row with an optional
 * trailing action, and an optional smaller subtitle under it. The preview renders prepared sample
 * content inside the app theme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.subheader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingLg
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Only title is required. Subtitle and action default to null, and a null one is not drawn, so
 * with neither the column holds just the title row.
 */
@Composable
fun CpSubHeaderProminentComponent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    action: (@Composable RowScope.() -> Unit)? = null,
) {
    // Padding comes before fillMaxWidth, so the Column spans the full width while its content is
    // inset by CpSpaceLg on both sides.
    Column(modifier = modifier.padding(horizontal = CpSpaceLg, vertical = CpSpaceXs).fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                color = ThemeLocals.current.textPrimary,
                style = CpHeadingLg,
            )
            // Pushes the optional action to the end of the row
            Spacer(Modifier.weight(1f))
            // The action gets this Row's scope, so it can use RowScope modifiers such as weight,
            // and its items are centred vertically with the title.
            action?.invoke(this)
        }
        // The subtitle sits below the whole row, aligned to the column's start.
        subtitle?.let {
            Text(
                text = it,
                color = ThemeLocals.current.textSecondary,
                style = CpBodyXs,
            )
        }
    }
}

@Composable
private fun CpSubHeaderProminentComponent_Preview() {
    ZalvovikTheme(content = ComposableSingletonsCpSubHeaderProminentComponent.previewContent)
}
