/*
 * A frame layout that inflates a header image and starts that image's frame animation, with
 * cross-fades, once XML inflation finishes. The image's drawable must be an AnimationDrawable, or
 * the cast throws.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.zalvovik.newwallet.databinding.ViewHeaderGradientBinding

class HeaderGradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHeaderGradientBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewHeaderGradientBinding.inflate(inflater, this, true)
    }

    /**
     * Called only when the view is inflated from XML, so a view built in code never starts the
     * animation.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val headerAnimation = binding.headerBackground.drawable as AnimationDrawable
        headerAnimation.setEnterFadeDuration(ENTER_FADE_DURATION)
        headerAnimation.setExitFadeDuration(EXIT_FADE_DURATION)
        headerAnimation.start()
    }

    companion object {

        /**
         * Milliseconds: each new frame fades in within 10 ms while the old frame fades out over
         * 550 ms.
         */
        private const val ENTER_FADE_DURATION = 10

        private const val EXIT_FADE_DURATION = 550
    }
}
