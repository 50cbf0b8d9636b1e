package ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine scope of sdk lifecycle.
 * Has main dispatcher and supervised job.
 */
internal interface ZalvovikLifecycleScope : CoroutineScope {
    /**
     * In the implementation, a failing child does not cancel its siblings, and uncaught errors are
     * only logged.
     */
    override val coroutineContext: CoroutineContext
}
