package spay.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Собирает flow через ClientDataCollector
 */
fun CollectPaymentState(flow: Flow<PaymentModel>, source: ResultSource): suspend CoroutineScope.() -> Unit = {
    flow.collect(ClientDataCollector(source))
}
