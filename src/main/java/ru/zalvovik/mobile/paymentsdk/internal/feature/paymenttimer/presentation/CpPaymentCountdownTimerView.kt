/*
 * Shows a time-left countdown to an absolute deadline in epoch milliseconds, redrawn every 100 ms
 * by a runnable posted to this view. startTimer sets the deadline and starts the loop. The loop
 * stops itself shortly after expiry, on a lifecycle stop or on detach. A lifecycle start restarts
 * it, which only works after setLifecycleOwner has been called.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymenttimer.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.CpPaymentCountdownTimerViewBinding
import ru.zalvovik.mobile.paymentsdk.internal.updateViewPadding
import kotlin.math.max
import kotlin.math.roundToLong

internal class CpPaymentCountdownTimerView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: CpPaymentCountdownTimerViewBinding =
        CpPaymentCountdownTimerViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * -1 means no deadline. render then clamps the remaining time to zero and shows 00:00, and the
     * loop does not repost.
     */
    private var expiresAt: Long = -1L

    private val updateTimeCallback: Runnable = object : Runnable {
        override fun run() {
            render()

            // The extra 100 ms allows one more tick after expiry, so the final render shows 00:00
            // before the loop stops.
            if (System.currentTimeMillis() <= expiresAt + 100) {
                postDelayed(this, 100)
            }
        }
    }

    private val warningColor: Int = ContextCompat.getColor(context, R.color.cp_colorWarning)

    private val lifecycleEventObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            removeCallbacks(updateTimeCallback)
            updateTimeCallback.run()
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            removeCallbacks(updateTimeCallback)
        }
    }

    var showBottomPadding: Boolean = false
        set(value){
            field = value
            this.updateViewPadding(
                bottom = if (value) this.resources.getDimensionPixelSize(R.dimen.cp_common_vertical_padding) else 0
            )
        }

    private fun formatTime(secondsLeft: Long): String {
        val minutes = secondsLeft / 60
        val seconds = secondsLeft % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun render() {
        // Example: 61500 ms left is 61.5 seconds, which rounds to 62 and formats as 01:02.
        val millisLeft = max(0L, expiresAt - System.currentTimeMillis())
        binding.timeText.text = resources.getString(
            R.string.cp_payment_countdown_time_left,
            formatTime((millisLeft / 1000.0).roundToLong())
        )
        binding.timeText.setTextColor(warningColor)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        removeCallbacks(updateTimeCallback)
        // Resetting the deadline lets a later startTimer call with the same value pass its
        // equality check and restart the loop after reattach.
        expiresAt = -1L
    }

    fun setLifecycleOwner(lifecycle: LifecycleOwner) {
        lifecycle.lifecycle.addObserver(lifecycleEventObserver)
    }

    fun startTimer(expiresAt: Long) {
        // The same deadline returns early so repeated calls do not restart the loop. Removing
        // pending callbacks first keeps only one loop posted.
        if (this.expiresAt == expiresAt) return
        removeCallbacks(updateTimeCallback)
        this.expiresAt = expiresAt
        updateTimeCallback.run()
    }
}
