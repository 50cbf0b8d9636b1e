package ru.zalvovik.mobile.paymentsdk.internal

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.transition.TransitionManager

internal object ViewUtils {

    /**
     * Animates the next layout change of the view's parent (or of the view itself when it has no
     * parent group).
     */
    fun animateLayoutChange(view: View) {
        val sceneRoot = view.parent as? ViewGroup ?: view as? ViewGroup ?: return
        TransitionManager.beginDelayedTransition(sceneRoot)
    }
}

internal fun View.updateViewPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom,
) = updatePadding(left = left, top = top, right = right, bottom = bottom)
