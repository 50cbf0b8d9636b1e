/*
 * Suspends until verify on the verification flow returns, then completes.
 */
package spay.payment

import kotlinx.coroutines.CoroutineScope

internal class RunVerificationJob(
    private val verificationFlow: VerificationFlow
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        verificationFlow.verify()
    }
}
