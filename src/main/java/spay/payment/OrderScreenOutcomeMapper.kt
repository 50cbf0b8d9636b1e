/*
 * Builds an OrderScreenOutcome from the order-result and check events, either of which may be
 * null, with null as its third argument.
 */
package spay.payment

import spay.sdk.domain.model.OrderScreenOutcome

internal class OrderScreenOutcomeMapper {

    fun map(
        orderResult: AuthEvent?,
        checkEvent: AuthEvent?
    ): OrderScreenOutcome {
        return OrderScreenOutcome(
            orderResult,
            checkEvent,
            null
        )
    }
}
