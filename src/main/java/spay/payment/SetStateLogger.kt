/*
 * When invoked, logs the state's string form under the Timber tag "setState".
 */
package spay.payment

import timber.log.Timber

class SetStateLogger(
    private val state: ProcessResult,
) : () -> Unit {
    override fun invoke() {
        logState()
    }

    fun logState() {
        Timber.tag("setState")
            .a("setState: $state")
    }
}
