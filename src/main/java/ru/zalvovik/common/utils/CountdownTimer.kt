package ru.zalvovik.common.utils

import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object CountdownTimer {

    /*** Форматирует оставшееся время в строку MM:SS */
    private fun formatMinutesSeconds(seconds: Long): String {
        val m = seconds / 60
        val s = seconds % 60
        // Minutes are not capped: 6000 seconds prints "100:00".
        return String.format("%02d:%02d", m, s)
    }

    /** Возвращает округлённое количество секунд до endTime (0, если уже наступило) */
    private fun secondsUntil(endTimeMillis: Long): Long {
        val diff = max(0L, endTimeMillis - System.currentTimeMillis())
        // Rounds to the nearest second: 1499 ms gives 1, 1500 ms gives 2.
        return if (diff == 0L) 0 else (diff / 1000.0).roundToLong()
    }

    /**
     * Запускает обратный отсчёт на [totalMillis] миллисекунд (отбрасывая неполную секунду).
     * @see observeFormattedCountdownSeconds
     */
    fun startCountdown(
        totalMillis: Long,
        scope: CoroutineScope,
        onState: (TimerState) -> Unit
    ): Job = observeFormattedCountdownSeconds(TimeUnit.MILLISECONDS.toSeconds(totalMillis), scope, onState)

    /**
     * Запускает обратный отсчёт на [seconds] секунд.
     *
     * - Остаток пересчитывается по системному времени при каждой эмиссии, а не по числу тиков.
     * @param seconds общее время в секундах до завершения.
     * @param scope корутинный scope, к которому будет привязан таймер (жизненный цикл view / ViewModel etc.)
     * @param onState колбэк раз в секунду с оставшимся временем в формате MM:SS,
     *                после нуля — с [TimerState.Finished].
     * @return Job — можно вручную остановить
     */
    fun observeFormattedCountdownSeconds(
        seconds: Long,
        scope: CoroutineScope,
        onState: (TimerState) -> Unit
    ): Job {
        // Cancelling the returned Job or the scope stops the loop at delay, and Finished is then
        // never emitted.
        return flow<TimerState> {
            // The end time is fixed once, so slow ticks never stretch the total; a late tick just
            // shows a smaller remainder.
            val endAt = System.currentTimeMillis() + seconds * 1000L
            while (true) {
                val remaining = secondsUntil(endAt)
                emit(TimerState.Remaining(formatMinutesSeconds(remaining)))
                delay(1000)
                // The check runs after the delay, so "00:00" stays shown for one second before
                // Finished.
                if (remaining == 0L) break
            }
            emit(TimerState.Finished)
        }.onEach(onState)
            .launchIn(scope)
    }

}
