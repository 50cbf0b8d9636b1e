/*
 * Shows a mm:ss countdown to an absolute expiry time in milliseconds, and switches the text and
 * icon to danger colors once it runs out. startTimer stores the deadline and runs a self-reposting
 * Runnable that redraws every UPDATE_TIMER_RATE ms. An optional lifecycle observer pauses it on
 * stop and resumes it on start. Detaching from the window cancels it and clears the deadline.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.max
import kotlin.math.roundToLong
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentPaymentTimerBinding

class CpPaymentTimerComponent(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {
    private val binding = CpComponentPaymentTimerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Deadline in System.currentTimeMillis() terms; -1 means none, which render shows as the
     * finished state.
     */
    private var expiresAt = -1L

    /**
     * Отрисовать данные по таймеру
     */
    private fun render() {
        // Example: 65 400 ms left becomes 65.4 s, rounded to 65, formatted as 01:05.
        val timeLeft = max(0L, expiresAt - System.currentTimeMillis())
        if (timeLeft > 0) {
            binding.description.text = resources.getString(
                R.string.cp_payment_countdown_time_left,
                formatTime((timeLeft.toDouble() / 1000).roundToLong())
            )
            binding.icon.setColorFilter(iconColor)
            binding.description.setTextColor(timerTextColor)
        } else {
            binding.description.text = resources.getString(R.string.cp_payment_countdown_time_finished)
            binding.icon.setColorFilter(iconTimerFinishedColor)
            binding.description.setTextColor(timerFinishedTextColor)
        }
    }

    /**
     * Форматировать время в формате 00:00
     */
    private fun formatTime(secondsLeft: Long): String =
        String.format(TIMER_FORMAT, secondsLeft / 60, secondsLeft % 60)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(updateTimeCallback)
        // Resetting the deadline lets a later startTimer with the same value pass its duplicate
        // check and restart ticking.
        expiresAt = -1L
    }

    /**
     * Обновлятор таймера
     */
    private val updateTimeCallback = object : Runnable {
        override fun run() {
            render()
            // Keeps reposting until one tick past the deadline, so the finished state is drawn
            // before the loop stops; with expiresAt -1 it draws once and stops.
            if (System.currentTimeMillis() <= expiresAt + UPDATE_TIMER_RATE)
                postDelayed(this, UPDATE_TIMER_RATE)
        }
    }

    private val timerTextColor = ContextCompat.getColor(context, R.color.cp_text_secondary)

    private val iconColor = ContextCompat.getColor(context, R.color.cp_icon_neutral_subtle)

    private val timerFinishedTextColor = ContextCompat.getColor(context, R.color.cp_text_danger)

    private val iconTimerFinishedColor = ContextCompat.getColor(context, R.color.cp_icon_danger)

    private val lifecycleEventObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // Removing first avoids two ticking chains when onStart follows a startTimer call.
            removeCallbacks(updateTimeCallback)
            updateTimeCallback.run()
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            removeCallbacks(updateTimeCallback)
        }
    }

    /**
     * Подписаться на жизненный цикл экрана для прекращения тикания таймера
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
    }

    /**
     * Запустить отрисовку таймера
     */
    fun startTimer(expiresAt: Long) {
        // A deadline equal to the one already shown is ignored, so repeated binds don't restart
        // the loop.
        if (this.expiresAt == expiresAt)
            return
        removeCallbacks(updateTimeCallback)
        this.expiresAt = expiresAt
        updateTimeCallback.run()
    }
}
