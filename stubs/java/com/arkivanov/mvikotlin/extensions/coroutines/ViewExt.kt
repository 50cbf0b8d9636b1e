// Stand-in for MVIKotlin 2.x (extensions-coroutines): only the members the tree calls.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.ViewEvents
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import com.arkivanov.mvikotlin.rx.observer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

val <Event : Any> ViewEvents<Event>.events: Flow<Event>
    get() = toFlow(ViewEvents<Event>::events)

val <State : Any> Store<*, State, *>.states: Flow<State>
    get() = toFlow(Store<*, State, *>::states)

private fun <T : Any, R> T.toFlow(subscribe: T.(Observer<R>) -> Disposable): Flow<R> =
    callbackFlow {
        val disposable = subscribe(observer(onComplete = { channel.close() }, onNext = { trySend(it) }))
        awaitClose { disposable.dispose() }
    }
