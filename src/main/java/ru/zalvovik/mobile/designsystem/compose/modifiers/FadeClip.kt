package ru.zalvovik.mobile.designsystem.compose.modifiers

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp

/**
 * Создаёт [Modifier], который обрезает контент с градиентным затуханием на краях,
 * если контент не помещается в контейнер.
 *
 * Логика:
 * - Измеряет контент без ограничения ширины.
 * - Если ширина контента > ширины контейнера, применяет градиентное затухание
 *   с помощью [BlendMode.DstIn]. Ширина затухания задаётся [fadeWidth].
 * - По умолчанию рисуется только конечный (правый) край.
 * - Если контент вписывается, клип не применяется.
 * - Использует `graphicsLayer` с `CompositingStrategy.Offscreen` для композитинга.
 *
 * Сценарий использования (по умолчанию, `drawEndFade = true`)
 * ```
 * Box(
 *     modifier = Modifier
 *         .width(100.dp)
 *         .fadeClip(fadeWidth = 24.dp),
 * ) {
 *     BasicText(
 *         text = "...Некоторый текст...",
 *         maxLines = 1,
 *         overflow = TextOverflow.Visible,
 *     )
 * }
 * ```
 * @param fadeWidth Ширина градиентного затухания с каждой стороны (при включении обоих краёв).
 * @param drawStartFade Нужно ли затухание на левом (начальном) краю.
 * @param drawEndFade Нужно ли затухание на правом (конечном) краю.
 * @param onContentFits Колбэк, вызываемый при каждой отрисовке с признаком того, помещается ли контент.
 */
public fun Modifier.fadeClip(
    fadeWidth: Dp = 16.dp,
    drawStartFade: Boolean = false,
    drawEndFade: Boolean = true,
    onContentFits: (Boolean) -> Unit = {},
): Modifier = this
    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    .then(
        FadeClipModifierElement(
            fadeWidth = fadeWidth,
            drawStartFade = drawStartFade,
            drawEndFade = drawEndFade,
            onContentFits = onContentFits,
        ),
    )

/**
 * Рисует градиентное затухание на указанном краю.
 */
private fun DrawScope.drawFadedEdge(
    containerWidth: Int,
    fadeWidth: Dp,
    edge: FadeEdgePosition,
) {
    val widthPx = fadeWidth.toPx()
    val innerWidthPx = containerWidth
    val topLeft = Offset(
        x = when (edge) {
            FadeEdgePosition.START -> 0f
            FadeEdgePosition.END -> innerWidthPx - widthPx
        },
        y = 0f,
    )
    // The size on the right is the draw scope's, read before this local hides it, so the rectangle
    // spans the full height.
    val size = Size(widthPx, size.height)
    val colors = listOf(Color.Transparent, Color.Black)

    val gradientStart: Float
    val gradientEnd: Float
    // The gradient always runs from transparent at the outer edge to opaque inward. Example: with
    // a 100 px container and a 16 px fade, END covers x 84..100, with alpha 1 at 84 falling to 0
    // at 100.
    when (edge) {
        FadeEdgePosition.START -> {
            gradientStart = 0f
            gradientEnd = widthPx
        }
        FadeEdgePosition.END -> {
            gradientStart = innerWidthPx.toFloat()
            gradientEnd = innerWidthPx - widthPx
        }
    }

    // DstIn scales pixels already on the layer by the brush alpha. It can only erase content drawn
    // earlier, and relies on the offscreen layer set in fadeClip.
    drawRect(
        brush = Brush.horizontalGradient(colors, startX = gradientStart, endX = gradientEnd),
        topLeft = topLeft,
        size = size,
        blendMode = BlendMode.DstIn,
    )
}

/**
 * Элемент модификатора для [FadeClipModifierNode].
 */
private data class FadeClipModifierElement(
    private val fadeWidth: Dp,
    private val drawStartFade: Boolean,
    private val drawEndFade: Boolean,
    private val onContentFits: (Boolean) -> Unit,
) : ModifierNodeElement<FadeClipModifierNode>() {

    override fun create(): FadeClipModifierNode = FadeClipModifierNode(
        fadeWidth = fadeWidth,
        drawStartFade = drawStartFade,
        drawEndFade = drawEndFade,
        onContentFits = onContentFits,
    )

    override fun update(node: FadeClipModifierNode) {
        // Параметры узла задаются только при создании
    }
}

/**
 * Узел модификатора, который применяет градиентное затухание (fade out)
 * к контенту, если тот не помещается в контейнер.
 *
 * Узел измеряет контент без ограничения ширины и сравнивает
 * с шириной контейнера, ограниченной [Constraints].
 * Если контент выходит за пределы, градиентное затухание рисуется
 * с помощью [BlendMode.DstIn].
 * Контент обрезается по ширине контейнера.
 */
private class FadeClipModifierNode(
    private val fadeWidth: Dp,
    private val drawStartFade: Boolean,
    private val drawEndFade: Boolean,
    private val onContentFits: (Boolean) -> Unit,
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode {

    /**
     * Snapshot state, so draw, which reads these values, is invalidated when a new measurement
     * changes them.
     */
    private var containerWidth: Int by mutableIntStateOf(0)
    private var contentWidth: Int by mutableIntStateOf(0)

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Only maxWidth is lifted. The content reports its natural width, while minWidth and the
        // height limits still apply.
        val unboundedWidth = constraints.copy(maxWidth = Constraints.Infinity)
        val placeable = measurable.measure(unboundedWidth)
        // Clamps into the incoming min..max. Example: with max 100 and content 150, the container
        // is 100 and the content 150, so draw fades. With content 80 and min 0, both are 80 and
        // nothing fades.
        containerWidth = constraints.constrainWidth(placeable.width)
        contentWidth = placeable.width
        // Reports the container width. A wider placeable spills past it and is trimmed by the
        // clipRect in draw.
        return layout(containerWidth, placeable.height) {
            // place rather than placeRelative, so the content's left edge stays at x 0 in any
            // layout direction.
            placeable.place(0, 0)
        }
    }

    override fun ContentDrawScope.draw() {
        val containerWidthFloat = containerWidth.toFloat()
        val heightFloat = size.height

        clipRect(
            left = 0f,
            top = 0f,
            right = containerWidthFloat,
            bottom = heightFloat,
        ) {
            // Content must be drawn before the fade rectangles, because DstIn masks only what is
            // already on the layer.
            this@draw.drawContent()
            // Equal widths count as fitting. The callback fires on every draw, not only when the
            // result changes.
            if (contentWidth <= containerWidth) {
                onContentFits.invoke(true)
            } else {
                onContentFits.invoke(false)
                if (drawStartFade) {
                    drawFadedEdge(containerWidth, fadeWidth, FadeEdgePosition.START)
                }
                if (drawEndFade) {
                    drawFadedEdge(containerWidth, fadeWidth, FadeEdgePosition.END)
                }
            }
        }
    }
}

private enum class FadeEdgePosition { START, END }
