@file:JvmName("ViewFadeExtensions")

package ru.zalvovik.newwallet.utils.extensions

import androidx.transition.Fade
import androidx.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

/**
 * The parent must be a ViewGroup. The visibility change has to come after
 * beginDelayedTransition, or it will not be animated. The default fade lasts 400 ms.
 */
fun View.animateVisibility(visible: Boolean, duration: Long = 400) {
    val fade = Fade()
    fade.duration = duration
    fade.addTarget(this)
    TransitionManager.beginDelayedTransition(parent as ViewGroup, fade)
    // A hidden view is GONE, so it also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
