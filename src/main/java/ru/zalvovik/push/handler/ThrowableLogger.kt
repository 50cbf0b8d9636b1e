package ru.zalvovik.push.handler

import timber.log.Timber

class ThrowableLogger(
    private val receiver: Timber.Forest
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        receiver.e(p1)
    }
}
