package com.dravotra.mvi.common

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers stores, binders and executors run on.
 */
interface DispatchersProvider {
    val main: CoroutineDispatcher

    val io: CoroutineDispatcher

    val default: CoroutineDispatcher
}
