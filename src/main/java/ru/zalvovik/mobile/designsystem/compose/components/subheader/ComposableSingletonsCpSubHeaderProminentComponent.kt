/*
 * Builds sample content for the prominent sub-header preview as three layered lambdas. The first
 * is the action piece. The second is the sub-header that uses it, with a title and subtitle. The
 * third is a Surface that wraps the sub-header. previewContent is the one the preview passes to
 * the theme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.subheader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.painterResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcCheckMark
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitleEmphasized
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

object ComposableSingletonsCpSubHeaderProminentComponent {
    /**
     * Runs in the RowScope of the sub-header's title row, after the weighted spacer, so the link
     * text, the small gap and the check-mark icon sit together at the row's end.
     */
    internal val previewAction: @Composable RowScope.() -> Unit = {
        Text(
            text = "Link",
            color = ThemeLocals.current.textLink,
            style = CpDataRowTitleEmphasized,
        )
        CpXsHorizontalSpacer()
        Icon(
            painter = painterResource(Res.drawable.cpIcCheckMark),
            contentDescription = null,
            tint = ThemeLocals.current.iconAccent,
        )
    }

    internal val previewSubHeader: @Composable () -> Unit = {
        CpSubHeaderProminentComponent(
            title = "Header Title",
            subtitle = "Header Subtitle",
            action = previewAction,
        )
    }

    /**
     * Surface gives the sub-header a background behind it in the preview.
     */
    internal val previewContent: @Composable () -> Unit = {
        Surface(content = previewSubHeader)
    }
}
