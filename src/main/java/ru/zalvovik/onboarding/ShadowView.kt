/*
 * Dims the whole screen with a colored layer, cuts out the areas of the tracked views and draws a
 * pin image next to them. updateOnboardingParams stores the views and pin alignment, hides the
 * hint view and requests layout. Each onDraw refills the screen-sized shadow bitmap, then
 * drawTargetViews punches holes and drawPin stamps the pin before the bitmap is copied onto the
 * view. On ACTION_UP, dispatchTouchEvent reports whether a tracked view was hit. Tracked-view
 * positions are screen coordinates used directly in this view's canvas and touch space, so they
 * line up only when this view's top-left is the screen's top-left.
 */
package ru.zalvovik.onboarding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isGone
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import ru.zalvovik.onboarding.databinding.ShadowViewBinding

class ShadowView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: ShadowViewBinding =
        ShadowViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null means no target: holes and pin are not drawn, and touches go straight to super.
     */
    private var trackingViews: List<View>? = null
    private var callback: ((Boolean) -> Unit)? = null
    private var hint: OnboardingHint? = null
    private var verticalPinAlignment: VerticalPinAlignment = VerticalPinAlignment.TOP
    private var horizontalPinAlignment: HorizontalPinAlignment = HorizontalPinAlignment.LEFT

    /**
     * Pixel gap used to place the pin against the tracked views' edge; updateOnboardingParams
     * replaces it after unit conversion.
     */
    private var hintMargin: Int = context.resources.getDimensionPixelSize(R.dimen.default_text_margin)
    private val pinH = getDimension(R.dimen.default_pin_height)
    private val pinW = getDimension(R.dimen.default_pin_width)
    private val pinMargin = getDimension(R.dimen.default_pin_margin)
    /**
     * Decoded at pinW by pinH on first use and reused; the !! throws if the drawable cannot be
     * loaded.
     */
    private val pinBitmap: Bitmap by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_pin)!!.toBitmap(pinW, pinH)
    }
    private val shadowColor = ContextCompat.getColor(context, R.color.shadow_color)

    // Screen-sized bitmap the shadow layer is drawn into
    private val shadow: Bitmap = run {
        // Uses window bounds on API 30 and later and the display size before that; falls back to 0
        // when no WindowManager is available.
        val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)
        val (screenWidth, screenHeight) = if (windowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bounds = windowManager.currentWindowMetrics.bounds
                bounds.width() to bounds.height()
            } else {
                val display = windowManager.defaultDisplay
                display?.width to display?.height
            }
        } else {
            0 to 0
        }
        Bitmap.createBitmap(screenWidth ?: 0, screenHeight ?: 0, Bitmap.Config.ARGB_8888)
    }.also {
        it.eraseColor(Color.TRANSPARENT)
    }

    // Keeps only the alpha channel, turning any non-transparent pixel fully opaque
    private val colorMatrix =
        floatArrayOf(
            0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 255f, 0f
        )

    init {
        // Required because a ViewGroup skips onDraw by default, and the shadow is painted there.
        setWillNotDraw(false)
    }

    private fun drawPin(canvas: Canvas) {
        trackingViews ?: return

        val bitmap = Bitmap.createBitmap(pinW, pinH, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)

        if (verticalPinAlignment == VerticalPinAlignment.BOTTOM) {
            // Turns the pin half a turn around its centre so it points the other way when placed
            // below the views.
            bitmapCanvas.rotate(180f, pinW / 2f, pinH / 2f)
        }
        bitmapCanvas.drawBitmap(pinBitmap, 0f, 0f, Paint())

        val (minY, maxY) = getViewsBorders()

        // Example: views span screen y 400..500, hintMargin 16, pinH 24. TOP gives 500+16-24 =
        // 492. BOTTOM gives 400-16 = 384.
        val y = (if (verticalPinAlignment == VerticalPinAlignment.TOP) {
            maxY + hintMargin - pinH
        } else {
            minY - hintMargin
        }).toFloat()
        // Example: width 1080, pinW 40. CENTER gives x = 520. LEFT and RIGHT are inset by the hint
        // view's side margin plus pinMargin.
        val x: Int = when (horizontalPinAlignment) {
            HorizontalPinAlignment.LEFT -> pinMargin + binding.hintView.marginStart
            HorizontalPinAlignment.CENTER -> (width - pinW) / 2
            HorizontalPinAlignment.RIGHT -> width - binding.hintView.marginEnd - pinMargin - pinW
        }

        canvas.drawBitmap(bitmap, x.toFloat(), y, Paint())
    }

    private fun updateHint() {
        // Runs on every parameter update; it only hides the hint view.
        binding.hintView.isGone = true
    }

    private fun isInViewRange(view: View, event: MotionEvent): Boolean {
        val cords = getPosition(view)
        // Ranges are inclusive, so a touch exactly on the right or bottom edge counts as inside.
        val xRange = cords[0].toFloat()..(cords[0] + view.width).toFloat()
        val yRange = cords[1].toFloat()..(cords[1] + view.height).toFloat()
        return event.x in xRange && event.y in yRange
    }

    private fun drawTargetViews(canvas: Canvas) {
        trackingViews ?: return

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        trackingViews?.forEach {
            // Zero-sized views are skipped because createBitmap rejects a zero width or height.
            if (it.width <= 0 || it.height <= 0) return@forEach
            val cords = getPosition(it)
            val bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            val bitmapCanvas = Canvas(bitmap)
            // Only views with a background are rendered, so their opaque pixels give the shape of
            // the cut.
            if (it.background != null) it.draw(bitmapCanvas)

            when (it.background) {
                null -> {
                    // CLEAR wipes every destination pixel under the bitmap's rectangle, so the
                    // hole is the view's full bounds.
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                }
                else -> {
                    // The matrix makes every rendered pixel fully opaque, and DST_OUT removes
                    // shadow by that alpha, so the hole follows the drawn shape. The Paint is
                    // shared across views, so the filter stays set afterwards, which CLEAR
                    // ignores.
                    paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                }
            }
            canvas.drawBitmap(bitmap, cords[0].toFloat(), cords[1].toFloat(), paint)
        }
    }

    private fun getDimension(id: Int) = context.resources.getDimensionPixelSize(id)

    private fun getPosition(view: View): IntArray {
        val cords = IntArray(2)
        view.getLocationOnScreen(cords)
        return cords
    }

    private fun getViewsBorders(): Pair<Int, Int> {
        // The !! relies on callers having checked trackingViews. The result is the smallest top
        // and the largest top+height over all views.
        val viewsMaxPoints = trackingViews!!.map { Pair(it.height, getPosition(it)[1]) }
        var minY = Int.MAX_VALUE
        var maxY = Int.MIN_VALUE
        for ((height, top) in viewsMaxPoints) {
            if (top < minY) minY = top
            if (top + height > maxY) maxY = top + height
        }
        return Pair(minY, maxY)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        trackingViews ?: return super.dispatchTouchEvent(event)
        // Only the first view containing the release gets callback(true) and callOnClick. A miss
        // reports false. Every event is still passed to super.
        if (event.action == MotionEvent.ACTION_UP) {
            trackingViews?.forEach { view ->
                val action = isInViewRange(view, event)
                if (action) {
                    callback?.invoke(action)
                    view.callOnClick()
                    return super.dispatchTouchEvent(event)
                }
            }
            callback?.invoke(false)
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val canvasDelegate = Canvas(shadow)
        // SRC overwrites every pixel, which also erases the holes left by the previous frame.
        canvasDelegate.drawColor(shadowColor, PorterDuff.Mode.SRC)
        drawTargetViews(canvasDelegate)
        drawPin(canvasDelegate)

        canvas.drawBitmap(shadow, 0f, 0f, null)
    }

    fun setOnClickCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    /**
     * Defaults keep the current views and alignment. Int.MIN_VALUE for hintMargin keeps the
     * current margin. unit converts it, e.g. 8 in COMPLEX_UNIT_DIP at density 2.75 becomes 22.
     */
    fun updateOnboardingParams(
        trackingViews: List<View>? = this.trackingViews,
        hint: OnboardingHint? = null,
        hintMargin: Int = Int.MIN_VALUE,
        verticalPinAlignment: VerticalPinAlignment = this.verticalPinAlignment,
        horizontalPinAlignment: HorizontalPinAlignment = this.horizontalPinAlignment,
        unit: Int = TypedValue.COMPLEX_UNIT_PX
    ) {
        this.trackingViews = trackingViews
        this.verticalPinAlignment = verticalPinAlignment
        this.horizontalPinAlignment = horizontalPinAlignment
        if (hintMargin != Int.MIN_VALUE) this.hintMargin = TypedValue.applyDimension(
            unit, hintMargin.toFloat(), context.resources.displayMetrics
        ).toInt()

        updateHint()
        requestLayout()
    }
}
