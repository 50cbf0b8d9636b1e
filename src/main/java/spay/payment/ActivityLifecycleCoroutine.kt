/*
 * Collects the flow through CollectRedirectCoroutine while the activity is at least in the given
 * state. Collection restarts each time the activity re-enters that state.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import spay.sdk.RedirectActivity

final class ActivityLifecycleCoroutine(val activity: RedirectActivity, val state: Lifecycle.State, val flow: Flow<*>, val activity1: RedirectActivity) {
    suspend operator fun invoke() { activity.repeatOnLifecycle(state) { CollectRedirectCoroutine(flow, null, activity1)() } }
}
