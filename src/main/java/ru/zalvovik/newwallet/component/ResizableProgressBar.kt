/*
 * A progress bar whose drawn size is controlled by horizontal padding. Init reads a size
 * attribute, falling back to the progressbar_size dimension, and pads both sides so the width left
 * in the middle equals that size. For example, a 1080px window with a 120px size gives (1080 -
 * 120) / 2 = 480px of padding on each side.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.DimenRes
import ru.zalvovik.newwallet.Styleable

class ResizableProgressBar(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs) {

    init {
        val defaultSize = context.resources.getDimension(DimenRes.progressbar_size)
        context.theme.obtainStyledAttributes(
            attrs,
            Styleable.ResizableProgressBar,
            0, 0
        ).apply {
            setPaddings(getDimension(Styleable.ResizableProgressBar_size, defaultSize))
            recycle()
        }
    }

    private fun setPaddings(size: Float) {
        // If no WindowManager is available, no padding is applied.
        val wManager = ContextCompat.getSystemService(context, WindowManager::class.java) ?: return

        // On Android 11 and above the width comes from the current window metrics; older versions
        // use the default display width.
        val padding = ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wManager.currentWindowMetrics.bounds.width()
        } else {
            @Suppress("DEPRECATION") // For compatibility below Android 30
            ContextCompat.getSystemService(context, WindowManager::class.java)!!.defaultDisplay.width
        } - size) / 2).toInt()

        setPadding(padding, paddingTop, padding, paddingBottom)
    }
}
