/*
 * Collects the whole flow into a FlowEmitter wrapping emitter, suspending until the flow
 * completes.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.FlowEmitterAdapter(emitter: BonusStateHolder): Unit = collect(
        FlowEmitter(
                emitter,
        )
)
