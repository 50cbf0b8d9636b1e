/*
 * Returns event1 unchanged and stores it in event; event2 never affects the result.
 */
package spay.payment

class CombineEventsFunction {
    private var event: AuthEvent? = null

    suspend operator fun invoke(
        event1: AuthEvent,
        event2: AuthEvent,
    ): AuthEvent {
        event = event1
        return event1
    }
}
