/*
 * Collects pairs of biometric type and status into a ThisTextCollector bound to the owner and
 * context, suspending until the flow ends.
 */
package spay.payment

import android.content.Context
import kotlinx.coroutines.flow.Flow

class CollectBiometricFlow(
    private val flow: Flow<Pair<BiometricType, ResultStatus>>,
    private val owner: ViewOwner,
    private val context: Context,
) {
    suspend operator fun invoke() {
        flow.collect(ThisTextCollector(owner, context))
    }
}
