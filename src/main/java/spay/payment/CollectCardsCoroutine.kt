/*
 * Suspends while collecting the flow into a CardInfoCollector3 built from the mapper and context.
 */
package spay.payment

import android.content.Context
import kotlinx.coroutines.flow.Flow

class CollectCardsCoroutine(
    private val flow: Flow<Any?>,
    private val mapper: TypeHolder,
    private val context: Context,
) {
    suspend operator fun invoke() {
        flow.collect(CardInfoCollector3(mapper, context))
    }
}
