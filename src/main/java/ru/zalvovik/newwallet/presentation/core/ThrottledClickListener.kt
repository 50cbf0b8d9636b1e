/*
 * Click listener that ignores clicks arriving less than 500 ms after the last accepted one.
 */
package ru.zalvovik.newwallet.presentation.core

import android.view.View
import java.util.concurrent.TimeUnit

class ThrottledClickListener(val listener: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (System.currentTimeMillis() - lastClickTime >= minClickIntervalMillis) {
            lastClickTime = System.currentTimeMillis()
            listener?.invoke()
        }
    }

    /**
     * Companion state is shared by every instance, so one accepted click blocks all throttled
     * listeners for the interval.
     */
    private companion object {
        val minClickIntervalMillis = TimeUnit.SECONDS.toMillis(1) / 2
        var lastClickTime = System.currentTimeMillis()
    }
}
