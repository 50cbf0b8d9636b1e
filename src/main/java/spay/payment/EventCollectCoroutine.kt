package spay.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Собирает flow через SpannableTextCollector
 */
fun EventCollectCoroutine(flow: Flow<String?>, callback: LinkFragment): suspend CoroutineScope.() -> Unit = {
    flow.collect(SpannableTextCollector(callback))
}
