/*
 * Holds one shared composable lambda, built once as a field of an object, that draws a thin
 * rounded bar as the content of an AnimatedVisibility block.
 */
package ru.zalvovik.mobile.designsystem.compose.components.smscode

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

internal object ComposableSingletons {

    /**
     * Content for an AnimatedVisibility block: a bar 2 dp wide and CpSpaceLg tall.
     */
    internal val `lambda$120120192`: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            // The width and the corner radius are both 2 dp, so the radius is more than half the
            // width and the short ends come out fully rounded; the color is read from
            // ThemeLocals.current each time the lambda composes.
            Box(
                modifier = Modifier
                    .size(width = 2.dp, height = CpSpaceLg)
                    .background(
                        color = ThemeLocals.current.backgroundSurface,
                        shape = RoundedCornerShape(2.dp)
                    )
            )
        }
}
