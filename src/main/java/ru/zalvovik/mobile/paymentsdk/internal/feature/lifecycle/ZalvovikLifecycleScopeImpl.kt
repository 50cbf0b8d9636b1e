package ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

/**
 * Coroutine scope of sdk lifecycle.
 * Has main dispatcher and supervised job.
 */
internal class ZalvovikLifecycleScopeImpl(
    private val loggerFactory: LoggerFactory,
) : ZalvovikLifecycleScope, CoroutineScope by CoroutineScope(
    context = CoroutineName("ZalvovikSdkLifecycleScope")
            + SupervisorJob()
            + Dispatchers.Main.immediate
            + CoroutineExceptionHandler { context, exception ->
        loggerFactory.create("SdkLifecycleScopeImpl")
            .e(exception) { "Uncaught fatal exception caught. context=$context" }
    }
)
