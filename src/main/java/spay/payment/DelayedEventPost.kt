/*
 * Waits 2000 ms, then sends an ErrorEvent to the fragment's view model; the cast throws if that
 * model is not an EventSink.
 */
package spay.payment

import kotlinx.coroutines.delay

class DelayedEventPost(
    private val controller: WebFragment,
) {
    suspend fun run() {
        delay(2000)
        (controller.viewModel() as EventSink).send(ErrorEvent())
    }
}
