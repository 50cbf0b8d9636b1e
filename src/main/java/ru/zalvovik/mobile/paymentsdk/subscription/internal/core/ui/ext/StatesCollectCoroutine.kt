/*
 * Bridges a Store's state stream into a producer scope: each state is forwarded with trySend, and
 * completion of the stream closes the channel.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.observer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Слушатель изменения состояния. */
internal suspend fun <S : Any, I : Any, A : Any> Store<I, S, A>.collectStates(channel: ProducerScope<S>) {
    val observer = observer<S>(
        onComplete = ChannelCloseAction(channel),
        onNext = ChannelSendAction(channel)
    )

    val disposable = this.states(observer)
    // Suspends until the channel closes, then disposes the state subscription through
    // DisposeReference.
    channel.awaitClose(DisposeReference(disposable))
}
