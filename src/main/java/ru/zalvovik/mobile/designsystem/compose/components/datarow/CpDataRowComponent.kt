package ru.zalvovik.mobile.designsystem.compose.components.datarow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowLabel
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowSubtitle
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle

/**
 * Data row: optional leading content, then label, title and subtitle stacked, then optional
 * trailing content. Slot texts get the row's colours and text styles unless they set their own.
 * The row is clickable only with an [onClick] while [enabled]; a disabled row is dimmed.
 */
@Composable
fun CpDataRowComponent(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: CpDataRowComponentColors = CpDataRowComponentDefaults.cpDataRowComponentColors(),
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .then(if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier)
            .alpha(if (enabled) 1f else 0.6f)
            .padding(horizontal = CpSpaceMd, vertical = CpSpaceSm),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(CpSpaceSm),
    ) {
        leadingContent?.invoke()
        Column(modifier = Modifier.weight(1f)) {
            label?.let { Slot(colors.labelColor, CpDataRowLabel, it) }
            Slot(colors.titleColor, CpDataRowTitle, title)
            subtitle?.let { Slot(colors.subtitleColor, CpDataRowSubtitle, it) }
        }
        // The trailing slot, measured before the texts, takes at most half the width left to it, so
        // a long trailing text wraps instead of squeezing the title to a letter a line.
        trailingContent?.let {
            Box(
                Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints.copy(maxWidth = constraints.maxWidth / 2))
                    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                }
            ) { it() }
        }
    }
}

@Composable
private fun Slot(color: Color, style: TextStyle, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides color) {
        ProvideTextStyle(style.copy(color = color)) {
            Row(verticalAlignment = Alignment.CenterVertically) { content() }
        }
    }
}
