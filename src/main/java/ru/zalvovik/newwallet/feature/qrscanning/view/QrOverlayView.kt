/*
 * Draws a QR scanning overlay: a tint over the whole view, a square frame with rounded
 * bracket-like corner marks, and instruction text centered under the frame. onMeasure must run
 * before onDraw, because it fills the shared frameRect and builds descriptionStaticLayout, which
 * every draw step then reads. onDraw paints in a fixed order and puts the text last, since that
 * step moves the canvas origin. getFrameRect hands out the same frameRect instance, so callers see
 * the values from the latest measure pass.
 */
package ru.zalvovik.newwallet.feature.qrscanning.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import ru.zalvovik.newwallet.StringResourceIds as AppStrings
import ru.zalvovik.newwallet.ColorRes as ColorResources
import ru.zalvovik.newwallet.utils.ButtonAlphaUtils

/**
 * Вью-оверлей для сканирования QR: затемняет область вокруг рамки,
 * рисует углы рамки и текст-инструкцию для пользователя под ней.
 *
 * @param context android context.
 * @param attributeSet набор атрибутов xml.
 */
class QrOverlayView(
    context: Context,
    attributeSet: AttributeSet,
) : View(context, attributeSet) {

    /**
     * Lazy, so the color is resolved on first draw, not at construction.
     */
    private val tintColor by lazy { context.getColor(ColorResources.qr_scanning_tint) }
    /**
     * First read in onMeasure, when the text layout is built.
     */
    private val description by lazy { context.getString(AppStrings.qr_scanning_description) }

    private val frameRect = RectF()
    private var cornerLength = 0f
    /**
     * Assigned in onMeasure; reading it in onDraw before any measure pass throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var descriptionStaticLayout: StaticLayout

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = ButtonAlphaUtils.spToPx(12f, context)
        color = Color.WHITE
    }

    private val roundedRectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    private val rectEdgesPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = ButtonAlphaUtils.dpToPx(CORNER_WIDTH_DP).toFloat()
    }

    /**
     * Метод для получения рамки в которой находится сканируемый QR.
     *
     * @return координаты рамки.
     */
    fun getFrameRect(): RectF = frameRect

    /**
     * Внутренний метод для рисования оверлея.
     */
    override fun onDraw(canvas: Canvas) {
        drawTint(canvas)
        drawRoundedRect(canvas)
        drawRectEdges(canvas)
        // Kept last because it translates the canvas to below the frame, which would shift
        // anything drawn after it.
        drawDescriptionText(canvas)
    }

    /**
     * Метод расчета размеров вью.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        /* получаем доступный размер для оверлея */

        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = widthSize.coerceAtMost(widthSize)
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = heightSize.coerceAtMost(heightSize)
        }

        /* вычисляем размер рамки, а также его координаты на экране */

        val horizontalPadding = ButtonAlphaUtils.dpToPx(PADDING_DP)
        // The shorter side sets the square frame. E.g. 1080x1920 with dpToPx(64) = 192 gives 1080
        // - 384 = 696; in landscape the height is used instead.
        val frameSize = if (heightSize > widthSize) {
            widthSize - horizontalPadding * 2
        } else {
            heightSize - horizontalPadding * 2
        }

        // Centered horizontally: (1080 - 696) / 2 = 192.
        val left = (widthSize - frameSize) / 2
        // Dividing the spare height by 3 puts a third above the frame and two thirds below it,
        // leaving room for the text: (1920 - 696) / 3 = 408.
        val top = (heightSize - frameSize) / 3
        val right = left + frameSize
        val bottom = top + frameSize
        // An eighth of the side, e.g. 87f for a 696 px frame.
        cornerLength = frameSize / 8f
        frameRect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

        /* Формируем описательный текст под рамкой */

        descriptionStaticLayout = StaticLayout.Builder.obtain(
            description, 0, description.length, textPaint, frameSize
        ).setAlignment(Layout.Alignment.ALIGN_CENTER).build()

        // Reports the sizes from the specs as they are, whatever the mode.
        setMeasuredDimension(widthSize, heightSize)
    }

    private fun drawTint(canvas: Canvas) {
        canvas.drawColor(tintColor, PorterDuff.Mode.XOR)
    }

    /**
     * Drawn after the tint over frameRect, with a 12 dp radius on both axes, using the transparent
     * SRC_IN paint.
     */
    private fun drawRoundedRect(canvas: Canvas) {
        canvas.drawRoundRect(
            frameRect,
            ButtonAlphaUtils.dpToPx(12).toFloat(),
            ButtonAlphaUtils.dpToPx(12).toFloat(),
            roundedRectPaint
        )
    }

    private fun drawRectEdges(canvas: Canvas) {
        // The marks sit 2 dp outside the frame on every side, and dpToPx(28) serves as both the
        // arc size and the straight length.
        val rectDiff = ButtonAlphaUtils.dpToPx(2)
        canvas.drawPath(
            createCornersPath(
                frameRect.left - rectDiff,
                frameRect.top - rectDiff,
                frameRect.right + rectDiff,
                frameRect.bottom + rectDiff,
                ButtonAlphaUtils.dpToPx(28).toFloat(),
                ButtonAlphaUtils.dpToPx(28).toFloat()
            ),
            rectEdgesPaint,
        )
    }

    private fun drawDescriptionText(canvas: Canvas) {
        // The layout was built frameSize wide, so starting at frameRect.left centers the text
        // under the frame.
        canvas.translate(frameRect.left, frameRect.bottom + ButtonAlphaUtils.dpToPx(DESCRIPTION_MARGIN_TOP_DP))
        descriptionStaticLayout.draw(canvas)
    }

    /**
     * For each corner, builds a quarter arc inside a cornerRadius square at that corner. It also
     * adds two straight strokes along the adjacent edges, each starting half a radius from the
     * corner and running cornerLength further. Since forceMoveTo is true, each arcTo opens a new
     * contour instead of joining the previous point.
     */
    private fun createCornersPath(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        cornerRadius: Float,
        cornerLength: Float,
    ): Path {
        val path = Path()

        /* верхний левый угол */

        path.moveTo(left, top + cornerRadius)
        val leftRect = RectF(left, top, left + cornerRadius, top + cornerRadius)
        // Angles run clockwise on screen: 180° to 270° sweeps from the left side up to the top.
        path.arcTo(leftRect, 180f, 90f, true)
        path.moveTo(left + cornerRadius / 2, top)
        path.lineTo(left + cornerRadius / 2 + cornerLength, top)
        path.moveTo(left, top + cornerRadius / 2)
        path.lineTo(left, top + cornerRadius / 2 + cornerLength)

        /* верхний правый угол */

        path.moveTo(right - cornerRadius, top)
        val rightRect = RectF(right - cornerRadius, top, right, top + cornerRadius)
        // 270° to 360° goes from the top to the right side.
        path.arcTo(rightRect, 270f, 90f, true)
        path.moveTo(right - cornerRadius / 2, top)
        // Runs leftward, mirroring the top-left stroke.
        path.lineTo(right - cornerRadius / 2 - cornerLength, top)
        path.moveTo(right, top + cornerRadius / 2)
        path.lineTo(right, top + cornerRadius / 2 + cornerLength)

        /* нижний левый угол */

        path.moveTo(left, bottom - cornerRadius)
        val bottomLeftRect = RectF(left, bottom - cornerRadius, left + cornerRadius, bottom)
        // 90° to 180° goes from the bottom to the left side.
        path.arcTo(bottomLeftRect, 90f, 90f, true)
        path.moveTo(left + cornerRadius / 2, bottom)
        path.lineTo(left + cornerRadius / 2 + cornerLength, bottom)
        path.moveTo(left, bottom - cornerRadius / 2)
        path.lineTo(left, bottom - cornerRadius / 2 - cornerLength)

        /* нижний правый угол */

        path.moveTo(left, bottom - cornerRadius)
        val bottomRightRect = RectF(right - cornerRadius, bottom - cornerRadius, right, bottom)
        // 0° to 90° goes from the right side to the bottom.
        path.arcTo(bottomRightRect, 0f, 90f, true)
        path.moveTo(right - cornerRadius / 2, bottom)
        path.lineTo(right - cornerRadius / 2 - cornerLength, bottom)
        path.moveTo(right, bottom - cornerRadius / 2)
        path.lineTo(right, bottom - cornerRadius / 2 - cornerLength)

        return path
    }

    /**
     * Sizes in dp, converted to pixels through ButtonAlphaUtils where the code uses them.
     */
    companion object {
        /**
         * Отступ в dp, с которым рисуется рамка
         */
        private const val PADDING_DP = 64

        /**
         * Отступ в dp для рисования текста описания
         * под рамкой
         */
        private const val DESCRIPTION_MARGIN_TOP_DP = 28

        /**
         * Радиус в dp для скругления углов рамки
         */
        private const val CORNER_RADIUS_DP = 24

        /**
         * Толщина линии в dp для рисования углов рамки
         */
        private const val CORNER_WIDTH_DP = 4
    }
}
