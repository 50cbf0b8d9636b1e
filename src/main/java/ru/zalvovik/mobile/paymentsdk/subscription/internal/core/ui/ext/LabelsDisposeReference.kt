/*
 * Disposes the label subscription when invoked; collectLabels passes it to awaitClose.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

import com.arkivanov.mvikotlin.rx.Disposable

internal class LabelsDisposeReference(
    private val disposable: Disposable,
) : () -> Unit {
    override fun invoke() {
        disposable.dispose()
    }
}
