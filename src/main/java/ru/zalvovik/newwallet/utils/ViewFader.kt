package ru.zalvovik.newwallet.utils

import android.view.View

object ViewFader {

    fun View.visible(
        fadeIn: Boolean = true,
        duration: Long = 200L,
        beforeShowAction: (() -> Unit)? = null,
        beforeHideAction: (() -> Unit)? = null,
    ) {
        // beforeShowAction runs synchronously before the animation starts. beforeHideAction is used
        // only for fade-out, once the view is gone.
        beforeShowAction?.invoke()
        if (fadeIn) {
            // Fade-in starts from fully transparent, and the listener is cleared so none carries
            // over from an earlier fade-out.
            alpha = 0.0F
            visibility = View.VISIBLE
            animate().alpha(1.0F).setDuration(duration).setListener(null)
        } else {
            // Fade-out always starts from full opacity, even if the view was partly faded.
            alpha = 1.0F
            animate().alpha(0.0F).setDuration(duration).setListener(FadeEndListener(this, beforeHideAction))
        }
    }
}
