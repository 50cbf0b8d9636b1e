/*
 * Draws a row of PIN dots that fill in as digits are entered, or a progress spinner in their
 * place. PinCodeInput works out each dot's state from the pin string and the error flag, then
 * passes it to PinCircle. PinCircle animates its colours and fill size toward that state.
 * Switching showDots cross-fades and scales between the spinner and the dot row.
 */
package ru.zalvovik.features.aida.passcode.common.ui.pincode

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

/**
 * Компонент с введением пинкода.
 *
 * [pin] - текущий набор цифр пинкода.
 * [pinLength] - количество отображаемых точек пинкода.
 * [modifier] - извне-заданный модификатор.
 * [showDots] - флаг, при котором набор точек скрывается и вместо него отображается другое содержимое.
 * [isError] - флаг, имеется ли ошибка. При ошибке перекрашиваем точки в цвет ошибки.
 */
@Composable
fun PinCodeInput(
    pin: String,
    pinLength: Int,
    modifier: Modifier = Modifier,
    showDots: Boolean = false,
    isError: Boolean = false,
) {
    // Both animated children are centred in the same box, so during a switch the outgoing and
    // incoming content briefly overlap.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AnimatedVisibility(
            visible = showDots,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            CircularProgressIndicator(color = LocalAppColors.current.primary)
        }
        // The two visible flags are opposite, so only one branch stays visible once the animations
        // settle.
        AnimatedVisibility(
            visible = !showDots,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Each dot is tagged dot_0 up to dot_{pinLength-1}. A pinLength of zero or less
                // draws no dots, and pin characters past pinLength are not shown.
                repeat(pinLength) { index ->
                    PinCircle(
                        modifier = Modifier.testTag("dot_$index"),
                        state = if (isError) PinCodeDotState.Error else {
                            // A dot is filled when the pin has a character at its index, e.g. pin
                            // "12" with pinLength 4 gives Fill, Fill, Empty, Empty. isError
                            // overrides this and turns every dot into Error.
                            PinCodeDotState.Empty.takeIf { pin.getOrNull(index) == null }
                                ?: PinCodeDotState.Fill
                        },
                    )
                }
            }
        }
    }
}

/**
 * Компонент точки пинкода.
 *
 * [state] - текущее состояние точки.
 * [modifier] - извне-заданный модификатор.
 */
@Composable
fun PinCircle(
    state: PinCodeDotState,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current
    val strokeColor by animateColorAsState(
        targetValue = when (state) {
            PinCodeDotState.Empty -> colors.borderNeutral
            PinCodeDotState.Fill -> colors.primary
            PinCodeDotState.Error -> colors.textDanger
        },
    )
    // Empty keeps primary here, but the fill is invisible then because its scale and alpha both
    // reach zero.
    val fillColor by animateColorAsState(
        targetValue = if (state == PinCodeDotState.Error) colors.textDanger else colors.primary,
    )
    // This animates between 0 and 1 and sets both the scale and the alpha of the fill, e.g. at 0.5
    // the fill is drawn at half radius and half opacity.
    val circleRadius by animateFloatAsState(
        targetValue = if (state == PinCodeDotState.Empty) 0f else 1f,
    )

    // Both circles are drawn at the centre of the 32dp canvas with an 8dp radius. The outline's
    // stroke width is 2 pixels, not dp.
    Canvas(
        modifier = modifier.size(32.dp),
        onDraw = {
            drawCircle(
                color = strokeColor,
                radius = 8.dp.toPx(),
                style = Stroke(width = 2f),
            )
            // Заливка проявляется масштабом и прозрачностью по анимированному значению
            scale(circleRadius) {
                drawCircle(
                    color = fillColor,
                    radius = 8.dp.toPx(),
                    alpha = circleRadius,
                    style = Fill,
                )
            }
        },
    )
}
