package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui

/**
 * Adapts a plain callback so it can be called where a suspending one is expected.
 */
internal class SuspendConversionReference<INPUT : Any?>(private val receiver: (INPUT) -> Unit) {
    /**
     * Never suspends. Calls the callback directly and returns Unit.
     */
    internal suspend operator fun invoke(input: INPUT) = receiver(input)
}
