/*
 * Full-area loading overlay that inflates the loader layout into itself and paints the standard
 * layout background. It consumes all touches, so nothing beneath it reacts while it is shown.
 */
package ru.zalvovik.newwallet.presentation.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.databinding.LoaderViewBinding

class LoaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Attached to this frame as parent. The binding is not kept because nothing changes after
        // inflation.
        LoaderViewBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(ResourcesCompat.getColor(resources, ColorRes.layoutBackground, null))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Пустой блок для перехвата клика и предотвращения прокидывания дальше
        return true
    }
}
