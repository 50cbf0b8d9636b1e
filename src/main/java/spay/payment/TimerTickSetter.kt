/*
 * A callback that writes each time value it receives into the view model's timerTime.
 */
package spay.payment

class TimerTickSetter(
    private val timer: FakeBankViewModel,
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        timer.timerTime = time
    }
}
