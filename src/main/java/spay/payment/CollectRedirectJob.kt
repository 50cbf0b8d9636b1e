/*
 * Suspends until the flow completes, giving every value to a RedirectEventCollector bound to the
 * activity.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow
import spay.sdk.RedirectActivity

internal class CollectRedirectJob(
    private val flow: Flow<Any?>,
    private val activity: RedirectActivity
) {
    suspend operator fun invoke() = flow.collect(RedirectEventCollector(activity))
}
