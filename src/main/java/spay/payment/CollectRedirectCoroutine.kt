/*
 * Suspends while collecting the flow into a ToastCollector tied to the redirect activity.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow
import spay.sdk.RedirectActivity

class CollectRedirectCoroutine(
    private val flow: Flow<Any?>,
    private val activity: RedirectActivity,
) {
    suspend operator fun invoke() {
        flow.collect(ToastCollector(activity))
    }
}
