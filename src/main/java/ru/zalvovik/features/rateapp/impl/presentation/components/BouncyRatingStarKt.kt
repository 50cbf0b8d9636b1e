/*
 * Draws a clickable 40 dp circular star that shows a filled or outline icon and fades its tint
 * between accent and neutral colours by isSelected. A click forwards onClick and then bumps a
 * counter. The counter is the LaunchedEffect key, so each change cancels any running bounce and
 * starts a new shrink-and-spring bounce. The scale value is read only inside graphicsLayer, so the
 * bounce alters drawing, not layout.
 */
package ru.zalvovik.features.rateapp.impl.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.zalvovik.common.uicomponents.icons.FilledStarIcon
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.OutlineStar
import ru.zalvovik.common.uicomponents.icons.FilledStar
import ru.zalvovik.common.uicomponents.icons.OutlineStarIcon
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

@Composable
internal fun BouncyRatingStar(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the scale survives recomposition and a new bounce continues from the current
    // value.
    val scale = remember { Animatable(1f) }

    // Incremented on every click to restart the bounce animation
    val pulseCount = remember { mutableIntStateOf(0) }

    LaunchedEffect(pulseCount.intValue) {
        // The count is 0 only before the first click, so the star does not bounce when first
        // shown.
        if (pulseCount.intValue != 0) {
            // A 40 ms shrink to 75% and then a medium-bouncy spring back to 1 gives a slight
            // overshoot before it settles.
            scale.animateTo(0.75f, animationSpec = tween(40))
            scale.animateTo(
                1f,
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessMedium
                )
            )
        }
    }

    // The tint changes over 220 ms, while the icon below switches at once when isSelected flips.
    val tint by animateColorAsState(
        targetValue = if (isSelected) LocalAppColors.current.iconAccent else LocalAppColors.current.iconNeutralSubtle,
        animationSpec = tween(220),
        label = "tint",
    )

    val icon = if (isSelected) IconSet.FilledStar else IconSet.OutlineStar

    // Clipping to the circle before clickable keeps the click ripple inside the circle.
    Box(
        modifier = modifier.size(40.dp)
            .background(color = Color.Transparent, shape = CircleShape)
            .clip(CircleShape)
            .clickable {
                onClick()
                // Bumped after onClick, so a second click during a bounce restarts the effect from
                // the current scale.
                pulseCount.intValue++
            },
    ) {
        Icon(
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp)
                .graphicsLayer {
                    scaleX = scale.value
                    scaleY = scale.value
                }
                .testTag("starIcon"),
            imageVector = icon,
            contentDescription = null,
            tint = tint,
        )
    }
}
