/*
 * Each call starts a new single-thread executor and wraps it as a coroutine dispatcher, so work
 * sent to that dispatcher runs one task at a time.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di

import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Предоставляет однопоточный диспетчер корутин.
 */
internal object SingleThreadDispatcherProvider : () -> CoroutineDispatcher {
    override operator fun invoke(): CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}
