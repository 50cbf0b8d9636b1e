/*
 * Paints a shimmer: a rectangle filled with a linear gradient whose see-through band slides across
 * the element at a set angle. CpShimmerEffectComponent is a Spacer carrying the
 * cpShimmerEffectLoading modifier. That modifier stores the laid-out size, runs an endless
 * animation from -2 to 2, and on each frame draws the gradient with its endpoints shifted by that
 * progress.
 */
package ru.zalvovik.mobile.designsystem.compose.components.shimmer

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

@Composable
fun CpShimmerEffectComponent(
    modifier: Modifier,
    colors: List<Color> = CpShimmerEffectDefaults.cpShimmerEffectGradientColors(),
    angle: Float = 30f,
    duration: Int = 3000
) {
    // The component passes its own duration (default 3000 ms), so the modifier's 1000 ms default
    // applies only when the modifier is used directly.
    Spacer(
        modifier = modifier.cpShimmerEffectLoading(angle, colors, duration)
    )
}

fun Modifier.cpShimmerEffectLoading(
    angle: Float = 30f,
    colors: List<Color>,
    duration: Int = 1000
): Modifier = composed {
    // Starts at IntSize.Zero; until onSizeChanged writes the real size, diagonal is 0 and the
    // gradient's start and end meet at the centre.
    var layoutSize by remember { mutableStateOf(IntSize.Zero) }
    // Jumps back to -2 after reaching 2; progress is read only inside onDrawWithContent, so each
    // frame redraws without rebuilding the cache.
    val progress by rememberInfiniteTransition(label = "").animateFloat(
        initialValue = -2f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = duration)),
        label = ""
    )
    // Degrees to radians; 30° gives cos ≈ 0.866 and sin = 0.5.
    val angleRad = angle * (PI / 180)
    val cosAngle = cos(angleRad).toFloat()
    val sinAngle = sin(angleRad).toFloat()

    onSizeChanged { layoutSize = it }
        .drawWithCache {
            val width = layoutSize.width.toFloat()
            val height = layoutSize.height.toFloat()
            // Example: a 300×400 box has diagonal 500, so at 30° offsetX ≈ 433 and offsetY = 250;
            // the gradient then spans two diagonals, from centre − offset to centre + offset,
            // shifted by progress × offset.
            val diagonal = hypot(width, height)
            val offsetX = cosAngle * diagonal
            val offsetY = sinAngle * diagonal
            // The gradient is shifted along the angle direction as progress runs from -2 to 2
            onDrawWithContent {
                val centerX = width / 2f
                val centerY = height / 2f
                // drawContent is not called, so only the gradient is painted. Past its ends the
                // brush's default clamp repeats the outer opaque stops, so at progress ±2 the box
                // is a solid colour and the transparent middle stop lies two offsets from the
                // centre, outside the box.
                drawRect(
                    brush = Brush.linearGradient(
                        colors = colors,
                        start = Offset(
                            centerX - offsetX + progress * offsetX,
                            centerY - offsetY + progress * offsetY
                        ),
                        end = Offset(
                            centerX + offsetX + progress * offsetX,
                            centerY + offsetY + progress * offsetY
                        )
                    )
                )
            }
        }
}

@Preview
@Composable
private fun Preview() {
    ZalvovikTheme {

        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // Both previews use the default colours, 30° angle and 3000 ms duration, and differ
            // only in height.
            CpShimmerEffectComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp),
            )

            CpShimmerEffectComponent(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(70.dp),
            )
        }
    }
}
