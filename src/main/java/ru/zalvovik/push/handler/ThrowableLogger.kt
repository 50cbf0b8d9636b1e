/*
 * Adapts Timber error logging into a plain function for Rx error callbacks.
 */
package ru.zalvovik.push.handler

import timber.log.Timber

class ThrowableLogger(
    private val receiver: Timber.Forest
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
