/*
 * Suspends until the flow completes, passing every value to a new MessageEventCollector built from
 * the handler, application context and fragment.
 */
package spay.payment

import android.content.Context
import kotlinx.coroutines.flow.Flow

internal class CollectWithContextJob(
    private val flow: Flow<Any?>,
    private val messageHandler: MessageHandler,
    private val appCtx: Context,
    private val fragment: PaymentScreenFragment
) {
    suspend operator fun invoke() {
        flow.collect(MessageEventCollector(messageHandler, appCtx, fragment))
    }
}
