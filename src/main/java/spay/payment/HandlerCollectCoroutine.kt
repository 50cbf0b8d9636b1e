package spay.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Собирает flow через HeaderTextCollector
 */
fun HandlerCollectCoroutine(flow: Flow<String>, handler: TitleBinding): suspend CoroutineScope.() -> Unit = {
    flow.collect(HeaderTextCollector(handler))
}
