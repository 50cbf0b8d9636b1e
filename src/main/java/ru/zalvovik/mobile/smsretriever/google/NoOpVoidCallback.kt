/*
 * Shared success listener that accepts a Void task result and ignores it.
 */
package ru.zalvovik.mobile.smsretriever.google

internal object NoOpVoidCallback : (Void?) -> Unit {
    @Suppress("EmptyFunctionBlock")
    override fun invoke(p1: Void?) {
    }
}
