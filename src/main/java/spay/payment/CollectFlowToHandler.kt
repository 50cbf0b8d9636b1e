/*
 * Suspends, handing each collected flow value in order to the handler's obtainEvent.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

internal suspend fun <T> Flow<T>.collectFlowToHandler(handler: Handler<T>) = collect { handler.obtainEvent(it) }
