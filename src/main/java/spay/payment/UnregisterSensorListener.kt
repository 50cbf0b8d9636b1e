/*
 * Unregisters the owner's shake detector from its sensor manager, doing nothing when the manager
 * is null.
 */
package spay.payment

class UnregisterSensorListener(
    private val owner: LogsFragment,
) : () -> Unit {
    override fun invoke() {
        owner.sensorManager?.unregisterListener(owner.shakeDetector.value)
    }
}
