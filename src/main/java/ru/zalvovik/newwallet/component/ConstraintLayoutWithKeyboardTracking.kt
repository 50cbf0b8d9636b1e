/*
 * A ConstraintLayout that reports when the on-screen keyboard opens or closes and cuts its bottom
 * system inset by an offset read from XML. A global layout callback compares the root view's
 * height with this view's height, and setKeyboardListener and removeKeyboardListener attach and
 * detach that callback.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.utils.Units as DisplayUtils

class ConstraintLayoutWithKeyboardTracking @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var lastBottomOffset = 0
    private var listener: KeyboardListener? = null
    private var offset = 0
    /**
     * The bottom offset is the root height minus this view's height, plus its bottom padding. For
     * example, root 2000 minus height 1400 plus padding 0 gives 600. The listener is told only
     * when this value changes, with open meaning it is above the pixel value DisplayUtils.dpToPx
     * gives for 200.
     */
    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        val currentBottomOffset = rootView.height - height + paddingBottom
        if (currentBottomOffset != lastBottomOffset) {
            lastBottomOffset = currentBottomOffset
            listener?.onKeyboardChanged(currentBottomOffset > DisplayUtils.dpToPx(200))
        }
    }

    init {

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.ConstraintLayoutWithKeyboardTracking,
        )

        // The bottom_offset attribute defaults to 0 and is cut to an Int.
        offset = attributes.getDimension(
            R.styleable
                .ConstraintLayoutWithKeyboardTracking_bottom_offset,
            0F,
        ).toInt()

        attributes.recycle()
    }

    /**
     * Only the bottom system inset is passed on, reduced by offset, and the other sides become 0.
     * For example, a bottom inset of 900 with offset 100 gives 800.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return super.onApplyWindowInsets(
            WindowInsetsCompat.Builder(WindowInsetsCompat.toWindowInsetsCompat(insets))
                .setSystemWindowInsets(Insets.of(0,
                    0,
                    0,
                    insets.systemWindowInsetBottom - offset
                )).build().toWindowInsets())
    }

    /**
     * lastBottomOffset is kept, so after a new setKeyboardListener the callback fires only once
     * the offset differs from the last value seen.
     */
    fun removeKeyboardListener() {
        viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        listener = null
    }

    fun setKeyboardListener(listener: KeyboardListener? = null) {
        this.listener = listener
        viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    fun interface KeyboardListener {
        fun onKeyboardChanged(isOpen: Boolean)
    }
}
