/*
 * Dispatches redirect events. A close event launches a CloseEventJob in the activity's lifecycle
 * scope. A navigation event sets a RedirectWebViewClient on the web view when there is one and
 * then runs a NavigationAction. Any other event is ignored.
 */
package spay.payment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import spay.sdk.RedirectActivity

class RedirectEventHandler(
    private val activity: RedirectActivity,
) : (BaseEvent) -> Unit {
    override fun invoke(event: BaseEvent) {
        when (event) {
            is CloseEvent -> activity.lifecycleScope.launch(block = CloseEventJob(activity, null))
            is NavigationEvent -> {
                activity.webView?.webViewClient = RedirectWebViewClient(activity, event)
                NavigationCallback(activity, event)
                NavigationAction(activity, event).invoke()
            }
            else                   -> Unit
        }
    }
}
