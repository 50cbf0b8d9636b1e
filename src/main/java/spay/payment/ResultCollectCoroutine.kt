package spay.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Собирает flow через CommissionCollector
 */
fun ResultCollectCoroutine(flow: p0<ExclusiveDto?>, callback: LinkFragment): suspend CoroutineScope.() -> Unit = {
    flow.collect(CommissionCollector(callback))
}
