/*
 * Bridges a Store's label stream into a producer scope: each label is forwarded with trySend, and
 * completion of the stream closes the channel.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.observer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Слушатель label`ов. */
internal suspend fun <S : Any, I : Any, L : Any> Store<I, S, L>.collectLabels(channel: ProducerScope<L>) {
    val observer = observer<L>(
        onComplete = LabelsChannelCloseAction(channel),
        onNext = LabelsChannelSendAction(channel)
    )

    val disposable = this.labels(observer)
    // Suspends until the channel closes, then disposes the label subscription so the store stops
    // delivering labels.
    channel.awaitClose(LabelsDisposeReference(disposable))
}
