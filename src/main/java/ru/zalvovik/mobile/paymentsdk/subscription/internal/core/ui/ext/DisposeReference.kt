/*
 * Disposes the wrapped subscription when invoked; collectStates passes it to awaitClose.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

import com.arkivanov.mvikotlin.rx.Disposable

internal class DisposeReference(
    private val disposable: Disposable,
) : () -> Unit {
    override fun invoke() {
        disposable.dispose()
    }
}
