/*
 * Collects flow through EffectCollector into consumer inside host's repeatOnLifecycle. Collection
 * restarts each time host reaches minState and is cancelled when host drops below it.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class ObserveLifecycleFlowEffect(
    private val host: FakeBankFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<*>,
    private val consumer: FakeBankFragment
) {
    suspend fun run() {
        with(host) {
            repeatOnLifecycle(minState) {
                EffectCollector(flow, null, consumer).run()
            }
        }
    }
}
