package spay.payment

import kotlinx.coroutines.CoroutineScope
import spay.sdk.RedirectActivity

// Forwards every value of the flow to a RedirectResultCollector for the activity
public fun collectRedirectResults(
    flow: kotlinx.coroutines.flow.StateFlow<*>,
    activity: RedirectActivity
): suspend CoroutineScope.() -> Unit = {
    flow.collect(RedirectResultCollector(activity))
}
