/*
 * Builds a main-thread scope where a failed child cancels no siblings and uncaught exceptions
 * reach BaseViewModelExceptionHandler.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal fun getDefaultViewModelScope() = CoroutineScope(
    SupervisorJob() + CoroutineExceptionHandler { _, exception ->
        BaseViewModelExceptionHandler.handleException(exception)
    } + Dispatchers.Main.immediate
)
