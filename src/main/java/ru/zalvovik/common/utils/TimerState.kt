package ru.zalvovik.common.utils

/** A tick of [CountdownTimer]: the time left as MM:SS, then [Finished]. */
sealed interface TimerState {
    data class Remaining(val remainingTime: String) : TimerState

    data object Finished : TimerState
}
