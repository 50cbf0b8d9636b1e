/*
 * An auth event that pairs an OtpState with a timer value. Equality requires both to match, and
 * hashCode combines them as state*31 + timerTime.
 */
package spay.payment

class OneTimePasswordTimerState(
    val state: OtpState,
    val timerTime: Long,
) : AuthEvent() {

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is OneTimePasswordTimerState -> false
        state != other.state -> false
        timerTime != other.timerTime -> false
        else -> true
    }

    override fun hashCode() = state.hashCode() * 31 + timerTime.hashCode()

    override fun toString(): String = "OneTimePassword(state=$state, timerTime=$timerTime)"
}
