package com.dravotra.mvi.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Main is the immediate main dispatcher, so work already on the main thread runs in place.
 */
object DispatchersProviderImpl : DispatchersProvider {
    override val main: CoroutineDispatcher get() = Dispatchers.Main.immediate

    override val io: CoroutineDispatcher get() = Dispatchers.IO

    override val default: CoroutineDispatcher get() = Dispatchers.Default
}
