/*
 * Draws a solid dot of the given size and color that fades and scales in or out with the visible
 * flag. While it is visible, it repeatedly emits a ripple: a same-colored circle drawn behind the
 * dot that grows from the dot's radius to scaleFactor times that radius while fading from
 * initialAlpha to zero. A LaunchedEffect keyed only on visible drives two Animatables and a
 * playRipple flag, and drawBehind reads them on every frame. Toggling visible cancels the running
 * loop and starts a new one.
 */
package ru.zalvovik.mobile.designsystem.compose.components.blinkindicator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Компонент для отображения мигающего точечного индикатора.
 * @param size размер индикатора.
 * @param modifier модификатор компонента.
 * @param visible флаг видимости индикатора.
 * @param durationMillis продолжительность одной анимации в мс.
 * @param repeatCount количество повторений анимации (высокое число равноценно постоянному повтору).
 * @param preDelayMillis время задержки перед началом первой анимации в мс.
 * @param scaleFactor диапазон масштабирования (значение 1 равноценно исходному размеру).
 */
@Composable
fun CpBlinkIndicatorComponent(
    size: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    durationMillis: Int = ANIMATION_DURATION_MILLIS,
    repeatCount: Int = ANIMATION_REPEAT_COUNT,
    preDelayMillis: Long = ANIMATION_PRE_DELAY_MILLIS,
    scaleFactor: Float = ANIMATION_SCALE_FACTOR,
    initialAlpha: Float = ANIMATION_INITIAL_ALPHA,
) {
    // Multiplier for the ripple radius, which is half of size; a value of 1 means the ripple
    // matches the dot exactly.
    val rippleScale = remember { Animatable(1f) }
    val rippleAlpha = remember { Animatable(1f) }
    // Hides the ripple during the pre-delay and outside a running cycle, so stale end values from
    // the previous cycle are never drawn.
    var playRipple by remember { mutableStateOf(false) }

    LaunchedEffect(visible) {
        // Reset first so the ripple stops drawing while the dot plays its exit animation.
        playRipple = false
        if (!visible) return@LaunchedEffect
        delay(preDelayMillis)
        // The default of Int.MAX_VALUE makes this loop effectively endless, with each cycle
        // lasting durationMillis (2000 ms by default).
        repeat(repeatCount) {
            // Snap before raising playRipple so the first drawn frame starts at the dot's radius
            // and at initialAlpha.
            rippleScale.snapTo(1f)
            rippleAlpha.snapTo(initialAlpha)
            playRipple = true
            // Both animations run in parallel as children of the effect. The delay below waits out
            // the same duration, and cancelling the effect also cancels these children.
            launch { rippleScale.animateTo(scaleFactor, tween(durationMillis)) }
            launch { rippleAlpha.animateTo(0f, tween(durationMillis)) }
            delay(durationMillis.toLong())
            playRipple = false
        }
    }

    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn() + scaleIn(),
        exit = fadeOut() + scaleOut(),
    ) {
        Box(
            modifier = Modifier
                .drawBehind {
                    // With the defaults and a size of 10.dp, the ripple radius grows from 5.dp to
                    // 17.5.dp while alpha falls from 0.75 to 0.
                    if (playRipple) {
                        drawCircle(
                            color = color,
                            alpha = rippleAlpha.value,
                            radius = (size / 2).toPx() * rippleScale.value,
                        )
                    }
                }
                .size(size)
                .background(color = color, shape = CircleShape),
        )
    }
}

private const val ANIMATION_INITIAL_ALPHA = 0.75f
private const val ANIMATION_DURATION_MILLIS = 2_000
private const val ANIMATION_REPEAT_COUNT = Int.MAX_VALUE
private const val ANIMATION_PRE_DELAY_MILLIS = 500L
private const val ANIMATION_SCALE_FACTOR = 3.5f
