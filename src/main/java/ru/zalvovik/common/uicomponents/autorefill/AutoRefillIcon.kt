/*
 * Renders a small circular autorefill status badge. The state picks both a subtle background color
 * and a matching icon tint from the current theme: On maps to the success tokens, Off to the
 * neutral tokens and Intermediate to the warning tokens.
 */
package ru.zalvovik.common.uicomponents.autorefill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.status.AutorefillIcon

/**
 * Draws the autorefill status icon on a circular background; both its colors and its tint follow
 * the state.
 */
@Composable
fun AutoRefillIcon(
    modifier: Modifier = Modifier,
    size: Dp = 12.dp,
    state: AutoRefillState = AutoRefillState.Off,
) {
    // The theme is read once here and shared by the background lookup and the tint lookup below.
    val theme = ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals.current
    // This when has no else branch, so the compiler needs every AutoRefillState covered; a new
    // state needs a branch here and in the tint lookup.
    val backgroundColor = when (state) {
        AutoRefillState.On -> theme.backgroundSuccessSubtle
        AutoRefillState.Off -> theme.backgroundNeutralSubtle
        AutoRefillState.Intermediate -> theme.backgroundWarningSubtle
    }
    Box(
        modifier
            .size(size)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        val autorefillTintColor = when (state) {
            AutoRefillState.On -> theme.iconSuccess
            AutoRefillState.Off -> theme.iconNeutral
            AutoRefillState.Intermediate -> theme.iconWarning
        }
        // fillMaxSize stretches the glyph to the whole box, so the size parameter scales both the
        // circle and the icon.
        Icon(
            imageVector = AutorefillIcon.getIcon(IconSet.StatusGroup),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = autorefillTintColor,
        )
    }
}
