/*
 * Builds the message text for an uncaught exception, including the string form of the coroutine
 * context.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle

import kotlin.coroutines.CoroutineContext

internal class UncaughtExceptionMessage(
    private val context: CoroutineContext
) : Function0<String> {

    override fun invoke(): String =
        "Uncaught fatal exception caught. context=$context"
}
