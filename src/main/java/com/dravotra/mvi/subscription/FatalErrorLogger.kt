package com.dravotra.mvi.subscription

/**
 * Logs an unhandled fatal error through the store's logger.
 **/
@Suppress("CanBeParameter")
class FatalErrorLogger(private val store: BaseStore<*, *, *, *>, private val error: Throwable) {
    /**
     * Log exception
     **/
    suspend operator fun invoke() {
        // The message goes to the logger as a function object rather than a plain string.
        store.logger.exception(error, FatalErrorMessage)
    }
}
