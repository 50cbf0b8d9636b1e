/*
 * Maps timer progress to the resend action: a running timer makes resend unavailable and carries
 * its remaining-time text, and a finished timer makes it available.
 */
package ru.zalvovik.features.otp.common.impl.presentation

import ru.zalvovik.common.utils.TimerState

sealed class ResendOtpState {

    data object Available : ResendOtpState()
    data class Unavailable(val remainingSeconds: String) : ResendOtpState()

    companion object {
        fun from(state: TimerState) =
            when (state) {
                is TimerState.Remaining -> Unavailable(state.remainingTime)
                TimerState.Finished -> Available
            }
    }
}
