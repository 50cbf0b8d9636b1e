/*
 * Draws a spinner icon and rotates it on the graphics layer. While indeterminate, a looping
 * coroutine spins it; otherwise its rotation follows progress. Each frame of the spin is saved in
 * a float state, so the determinate angle continues from where the spinning stopped. The icon
 * vector is chosen by size type and tinted by colour style.
 */
package ru.zalvovik.mobile.designsystem.compose.components.spinner

import androidx.annotation.FloatRange
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

import ru.zalvovik.mobile.designsystem.compose.components.spinner.icons.rememberSpinnerImageVector24
import ru.zalvovik.mobile.designsystem.compose.components.spinner.icons.rememberSpinnerImageVector32
import ru.zalvovik.mobile.designsystem.compose.components.spinner.icons.rememberSpinnerImageVector48

/**
 * Компонент спина
 *
 * @param modifier модификатор
 * @param progress прогресс
 * @param indeterminate режим проигрышного состояния загрузки спина
 * @param colorStyle [CpSpinnerColorStyle] стиль цвета
 * @param sizeType [CpSpinnerSizeType] стиль размера иконки
 */
@Composable
fun CpSpinnerComponent(
    modifier: Modifier = Modifier,
    @FloatRange(from = 0.0, to = 1.0) progress: Float = 0f,
    indeterminate: Boolean = true,
    colorStyle: CpSpinnerColorStyle = CpSpinnerColorStyle.ACCENT,
    sizeType: CpSpinnerSizeType = CpSpinnerSizeType.MEDIUM,
) {
    // Holds the latest spin angle written by each animation frame; it survives recomposition and
    // is the offset added to the determinate angle.
    val currentIndeterminateRotation = remember { mutableFloatStateOf(0f) }
    // Starts at the stored angle and, being remembered, keeps its value when the effect is
    // cancelled.
    val intermediateRotationAnimatable = remember { Animatable(currentIndeterminateRotation.floatValue) }
    // Keyed on indeterminate, so switching mode cancels the running loop and starts the effect
    // again.
    LaunchedEffect(indeterminate) {
        if (indeterminate) {
            // The infinite spec never finishes, so this call suspends until cancelled; each
            // one-second linear cycle runs from the start value to that value plus 360, then jumps
            // back.
            intermediateRotationAnimatable.animateTo(
                targetValue = currentIndeterminateRotation.floatValue + 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 1_000,
                        delayMillis = 0,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Restart
                )
            ) {
                // Frame callback copies each animated value into the shared state.
                currentIndeterminateRotation.floatValue = value
            }
        }
    }
    val progressState = rememberUpdatedState(progress)
    // Example: progress 0.25 after spinning stopped at 120 gives 90 + 120 = 210 degrees.
    val angle = (progressState.value * 360f) + currentIndeterminateRotation.floatValue
    val mod = modifier
        .graphicsLayer {
            // Read inside the layer block, so the angle is taken at draw time.
            rotationZ = if (indeterminate) intermediateRotationAnimatable.value
            else angle
        }
    // SMALL, MEDIUM and LARGE map to the 24, 32 and 48 icon variants.
    val imageVector = when(sizeType) {
        CpSpinnerSizeType.SMALL -> rememberSpinnerImageVector24(colorStyle)
        CpSpinnerSizeType.MEDIUM -> rememberSpinnerImageVector32(colorStyle)
        CpSpinnerSizeType.LARGE -> rememberSpinnerImageVector48(colorStyle)
    }
    Image(
        imageVector = imageVector,
        contentDescription = null,
        modifier = mod
    )
}
