/*
 * Darkens the whole container with a scrim, cuts a transparent rounded square out of it and frames
 * that square with four corner brackets, with an optional caption underneath. The container's
 * measured pixel size is kept in state, and the square region is derived from it as a RectF in
 * container pixel coordinates. That one RectF drives the Canvas drawing, the caption placement and
 * the onRoiReady callback, so all three agree. Nothing is drawn or reported until both measured
 * dimensions are positive.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation

import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import kotlin.math.max
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXxs
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * All Dp parameters are turned into pixels with the current density. onRoiReady receives the
 * region plus the container width and height, all in pixels. For example, a 1080 px wide container
 * at density 2.75 with the default 64 dp margin (176 px) gives a 728 px square.
 */
@Suppress("unused")
@Composable
internal fun RoiOverlay(
    modifier: Modifier = Modifier,
    verticalOffset: Dp = 0.dp,
    margin: Dp = 64.dp,
    cornerSize: Dp = 20.dp,
    overlayAlpha: Float = 0.8f,
    cornerThickness: Dp = 4.dp,
    cornerColor: Color = Color.White,
    cornerArcRadius: Dp = 24.dp,
    overlayColor: Color = Color.Black,
    cornerLineLength: Dp = 24.dp,
    descriptionText: String? = null,
    descriptionMargin: Dp = 32.dp,
    onRoiReady: (roi: RectF, width: Int, height: Int) -> Unit = { _, _, _ -> },
) {
    val density = LocalDensity.current

    // Размеры контейнера (в пикселях)
    var width by remember { mutableIntStateOf(0) }
    // Zero means the container has not been measured yet, and every consumer below checks for it.
    var height by remember { mutableIntStateOf(0) }

    // Квадратная ROI: ширина контейнера минус отступы с обеих сторон
    val roiWidthPx = width - with(density) { (margin * 2).toPx() }
    // The height is also taken from the container width, so the region is always a square of side
    // width minus twice the margin. If the margin exceeds half the width, the side is negative,
    // and DescriptionBelowRoi then skips the caption.
    val roiHeightPx = width - with(density) { (margin * 2).toPx() }
    val cornerThicknessPx = with(density) { cornerThickness.toPx() }
    val cornerSizePx = with(density) { cornerSize.toPx() }
    val cornerArcRadiusPx = with(density) { cornerArcRadius.toPx() }
    val cornerLineLengthPx = with(density) { cornerLineLength.toPx() }
    val verticalOffsetPx = with(density) { verticalOffset.toPx() }

    // Центральный прямоугольник (RectF) для отрисовки и зоны сканирования.
    // Вычисляем ROI, когда меняются width/height/offset
    val roiRect by remember(width, height, roiWidthPx, roiHeightPx, verticalOffsetPx) {
        // The remember keys include the derived pixel sizes and offset, so changing margin,
        // verticalOffset or density produces a new rect. Example: width 1080, height 2000 and side
        // 728 give left (1080-728)/2 = 176 and top 1272/3 = 424 plus the offset, clamped to
        // 0..1272 so the square stays on screen.
        val rect = if (width > 0 && height > 0) {
            // Центрируем прямоугольник по X
            val left = ((width - roiWidthPx) / 2f).coerceAtLeast(0f)
            // По Y — на трети свободного места, не выходя за экран
            val top = ((height - roiHeightPx) / 3f + verticalOffsetPx)
                .coerceIn(0f, max(0f, height - roiHeightPx))
            RectF(left, top, roiWidthPx + left, top + roiHeightPx)
        } else {
            RectF()
        }
        // A fresh state holder is created each time the keys change, which lets roiRect be read
        // through `by` delegation.
        mutableStateOf(rect)
    }

    // Сообщаем о ROI при изменении размеров контейнера
    LaunchedEffect(width, height) {
        // The effect is keyed only on width and height, so it reruns after a resize but not when
        // only margin or offset changes.
        if (width > 0 && height > 0) {
            onRoiReady(roiRect, width, height)
        }
    }

    // onSizeChanged writes the measured size into state, and that recomposition computes the real
    // rect on the next pass.
    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                width = size.width
                height = size.height
            }
    ) {
        // The offscreen layer makes BlendMode.Clear in the cut-out erase only this layer's scrim
        // pixels, not the destination beneath the layer.
        Canvas(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        ) {
            // Дуга угловой рамки с центром окружности, смещённым от (x, y)
            fun drawCorner(color: Color, x: Float, y: Float, startAngle: Float) {
                // Draws a 90° stroked arc starting at startAngle, with angles measured clockwise
                // from the positive x axis. The bounding square of side 2×radius is shifted so the
                // arc's centre lands at (x + thickness, y + thickness). 180 gives the top-left
                // quarter, 270 top-right, 0 bottom-right and 90 bottom-left.
                val stroke = Stroke(width = cornerThicknessPx)
                val arcDiameter = 2 * cornerArcRadiusPx
                drawArc(
                    color = color,
                    startAngle = startAngle,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(
                        x - cornerArcRadiusPx + cornerThicknessPx,
                        y - cornerArcRadiusPx + cornerThicknessPx,
                    ),
                    size = Size(arcDiameter, arcDiameter),
                    style = stroke,
                )
            }

            if (width != 0 && height != 0) {
                // The alpha is clamped to 0..1 before it is applied to overlayColor.
                val minOverlayAlpha = overlayAlpha.coerceIn(0f, 1f)
                val leftRoi = roiRect.left
                val topRoi = roiRect.top
                val widthRoi = roiRect.width()
                val heightRoi = roiRect.height()
                val roiSize = Size(widthRoi, heightRoi)

                // Затемнение всего экрана
                drawRect(
                    color = overlayColor.copy(alpha = minOverlayAlpha),
                    size = Size(size.width, size.height),
                )

                // Прозрачный вырез под ROI
                drawRoundRect(
                    color = Color.Transparent,
                    topLeft = Offset(leftRoi, topRoi),
                    size = roiSize,
                    cornerRadius = CornerRadius(cornerSizePx, cornerSizePx),
                    blendMode = BlendMode.Clear,
                )

                // Strokes are centred on their path. Offsetting each edge line by half the
                // thickness places the stroke's inner edge on the region's border. For example, 4
                // dp at density 2.75 is 11 px, so the line sits 5.5 px outside.
                val halfThickness = cornerThicknessPx / 2f

                // Левый верхний угол
                drawCorner(
                    cornerColor,
                    roiRect.left + cornerSizePx - halfThickness,
                    roiRect.top + cornerSizePx - halfThickness,
                    180f,
                )
                // Each bracket arm starts cornerSizePx in from the corner and runs
                // cornerLineLengthPx along the edge. With defaults at density 2.75, the top-left
                // horizontal arm spans left+55 to left+121 px, drawn 5.5 px above the top edge.
                drawLine(
                    color = cornerColor,
                    start = Offset(roiRect.left + cornerSizePx, roiRect.top - halfThickness),
                    end = Offset(roiRect.left + cornerSizePx + cornerLineLengthPx, roiRect.top - halfThickness),
                    strokeWidth = cornerThicknessPx,
                )
                // The vertical arm of the top-left bracket runs downward from top+cornerSizePx
                // along the left edge, again half a stroke outside.
                drawLine(
                    color = cornerColor,
                    start = Offset(roiRect.left - halfThickness, roiRect.top + cornerSizePx),
                    end = Offset(roiRect.left - halfThickness, roiRect.top + cornerSizePx + cornerLineLengthPx),
                    strokeWidth = cornerThicknessPx,
                )

                // Правый верхний угол
                drawCorner(
                    cornerColor,
                    roiRect.right - cornerThicknessPx - cornerArcRadiusPx + halfThickness,
                    roiRect.top - cornerThicknessPx + cornerArcRadiusPx - halfThickness,
                    270f,
                )
                // This mirrors the top-left arm: it ends cornerSizePx before the right edge and
                // starts cornerLineLengthPx further left.
                drawLine(
                    color = cornerColor,
                    start = Offset(roiRect.right - cornerSizePx - cornerLineLengthPx, roiRect.top - halfThickness),
                    end = Offset(roiRect.right - cornerSizePx, roiRect.top - halfThickness),
                    strokeWidth = cornerThicknessPx,
                )
                drawLine(
                    color = cornerColor,
                    start = Offset(roiRect.right + halfThickness, roiRect.top + cornerSizePx),
                    end = Offset(roiRect.right + halfThickness, roiRect.top + cornerSizePx + cornerLineLengthPx),
                    strokeWidth = cornerThicknessPx,
                )

                // Левый нижний угол
                drawCorner(
                    cornerColor,
                    roiRect.left - cornerThicknessPx + cornerArcRadiusPx - halfThickness,
                    roiRect.bottom - cornerThicknessPx - cornerArcRadiusPx + halfThickness,
                    90f,
                )
                // Bottom arms sit half a stroke below the bottom edge, so they stay outside the
                // region just like the top ones.
                drawLine(
                    color = cornerColor,
                    start = Offset(roiRect.left + cornerSizePx, roiRect.bottom + halfThickness),
                    end = Offset(roiRect.left + cornerSizePx + cornerLineLengthPx, roiRect.bottom + halfThickness),
                    strokeWidth = cornerThicknessPx,
                )
                // The bottom vertical arms run upward: the end's y is smaller than the start's.
                drawLine(
                    color = cornerColor,
                    start = Offset(roiRect.left - halfThickness, roiRect.bottom - cornerSizePx),
                    end = Offset(roiRect.left - halfThickness, roiRect.bottom - cornerSizePx - cornerLineLengthPx),
                    strokeWidth = cornerThicknessPx,
                )

                // Правый нижний угол
                drawCorner(
                    cornerColor,
                    roiRect.right - cornerArcRadiusPx - halfThickness,
                    roiRect.bottom - cornerArcRadiusPx - halfThickness,
                    0f,
                )
                drawLine(
                    color = cornerColor,
                    start = Offset(roiRect.right - cornerSizePx - cornerLineLengthPx, roiRect.bottom + halfThickness),
                    end = Offset(roiRect.right - cornerSizePx, roiRect.bottom + halfThickness),
                    strokeWidth = cornerThicknessPx,
                )
                drawLine(
                    color = cornerColor,
                    start = Offset(roiRect.right + halfThickness, roiRect.bottom - cornerSizePx),
                    end = Offset(roiRect.right + halfThickness, roiRect.bottom - cornerSizePx - cornerLineLengthPx),
                    strokeWidth = cornerThicknessPx,
                )
            }
        }
        // Сообщение пользователю, отображается под ROI по центру
        descriptionText?.let {
            // The caption is emitted after the Canvas, so it is drawn above the scrim. It appears
            // only when text is supplied.
            DescriptionBelowRoi(roiRect, descriptionMargin, it)
        }
    }
}

@Composable
private fun BoxScope.DescriptionBelowRoi(
    roiRect: RectF,
    descriptionMargin: Dp,
    descriptionText: String,
) {
    // Skips the caption while the region is empty (before measurement) or has a non-positive side.
    if (roiRect.width() <= 0f || roiRect.height() <= 0f) return

    val density = LocalDensity.current
    val messageGapPx = with(density) { descriptionMargin.toPx() }

    // Ширина центрального элемента соответствует ширине ROI
    val roiWidthDp = with(density) { roiRect.width().toDp() }

    // The anchor is the region's horizontal centre, descriptionMargin below its bottom edge.
    val xPx = roiRect.centerX()
    val yPx = roiRect.bottom + messageGapPx

    // The text is anchored at the parent's top-start and moved to the anchor. It is then shifted
    // left by half the region width, so a box at least as wide as the region is centred under it,
    // and TextAlign.Center centres shorter text inside that box.
    Text(
        text = descriptionText,
        style = CpBodyXxs,
        color = ThemeLocals.current.textWhite,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .align(Alignment.TopStart)
            .offset(
                x = with(density) { xPx.toDp() },
                y = with(density) { yPx.toDp() },
            )
            .then(
                Modifier
                    .offset(x = -0.5f * roiWidthDp) // выравнивание по центру ширины ROI
                    .widthIn(min = roiWidthDp, max = Dp.Unspecified)
            )
            .testTag("descriptionBelowRoiText"),
    )
}
