/*
 * Provides a modifier that paints a vertical gradient behind its content, and a preview that
 * places it under a primary button over a list of cards. The gradient runs from transparent at the
 * top to a solid color at 40% of the height and stays at that color down to the bottom. The color
 * is the optional argument or, when that is null, the theme's disabled-button color.
 */
package ru.zalvovik.mobile.designsystem.compose.components.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpLgVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * Рисует за содержимым вертикальный градиент от прозрачного цвета
 * к [disabledButtonColor] или к цвету темы.
 */
@Composable
public fun Modifier.fadedBackground(
    disabledButtonColor: Color? = null
): Modifier {
    // The theme is read here rather than inside drawBehind because CompositionLocal.current can
    // only be called from composable code, and the draw lambda is not composable.
    val colors: AppTheme = LocalAppTheme.current
    return this.then(
        Modifier.drawBehind {
            // With no size given, drawRect fills the whole draw area. The stops at 0.4 and 1 share
            // one color, so only the top part fades. For example, a 100 px tall box reaches the
            // full color at 40 px and keeps it to the bottom.
            drawRect(
                brush = Brush.verticalGradient(
                    0.0f to Color.Transparent,
                    0.4f to (disabledButtonColor ?: colors.buttonDisabled),
                    1f to (disabledButtonColor ?: colors.buttonDisabled)
                )
            )
        }
    )
}

@Composable
private fun PrimaryButton_Enabled_FadedBackground_Preview() {
    ZalvovikTheme {
        // Only the scaffold's top padding is applied, so the button box can sit right at the
        // bottom edge.
        Scaffold { padding ->
            Box(
                modifier = Modifier
                    .padding(top = padding.calculateTopPadding())
                    .fillMaxSize()
            ) {
                LazyColumn(
                    modifier = Modifier.padding(horizontal = CpSpaceXs)
                ) {
                    repeat(5) {
                        item {
                            CpLgVerticalSpacer()
                            Box(
                                modifier = Modifier
                                    .background(
                                        color = LocalAppTheme.current.backgroundSurface,
                                        shape = RoundedCornerShape(CpSpaceXs)
                                    )
                                    .clip(RoundedCornerShape(CpSpaceXs))
                                    .fillMaxWidth()
                                    .height(200.dp)
                            )
                        }
                    }
                }
                // Children of a Box draw in order, so this box is declared after the LazyColumn to
                // draw over it. Aligned to the bottom, its gradient covers the cards that pass
                // under the button.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fadedBackground()
                ) {
                    CpPrimaryButtonComponent(
                        modifier = Modifier.padding(CpSpaceLg),
                        onClick = {},
                        text = "Title",
                    )
                }
            }
        }
    }
}
