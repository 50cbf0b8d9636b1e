/*
 * Turns MVIKotlin store labels, store states and any observer-based subscription into cold Flows
 * through callbackFlow. Each Flow closes its channel when the source completes and disposes the
 * subscription once the collector stops. Label Flows record the current wall-clock time in one
 * timestamp shared across the whole file on every emission. State Flows read that timestamp and
 * hold back any state that arrives shortly after a label.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import com.arkivanov.mvikotlin.rx.observer
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach

private const val DELAY_DURATION_MS = 32L

/**
 * Shared by every store in the process: written by captureTimestamp and read by
 * applyTimestampDelay.
 */
private val lastLabelTimestamp = AtomicLong(0)

internal val <Label : Any> Store<*, *, out Label>.labels: Flow<Label>
    get() =
        callbackFlow {
            val disposable = labels(observer({ channel.close() }) { channel.trySend(it) })
            awaitClose { disposable.dispose() }
        }.captureTimestamp()

internal val <State : Any> Store<*, out State, *>.states: Flow<State>
    get() =
        callbackFlow {
            val disposable = states(observer({ channel.close() }) { channel.trySend(it) })
            awaitClose { disposable.dispose() }
        }.applyTimestampDelay()

internal fun <T : Any, R> T.toFlow(subscribe: T.(Observer<R>) -> Disposable): Flow<R> =
    callbackFlow {
        val disposable = subscribe(observer({ channel.close() }) { channel.trySend(it) })
        awaitClose { disposable.dispose() }
    }

internal fun <T> Flow<T>.applyTimestampDelay(): Flow<T> =
    this.onEach {
        // The check is inclusive. For example, a label at 1000 ms and a state at 1032 ms differ by
        // 32, so the state waits 32 ms. A state at 1033 ms passes without waiting.
        if (System.currentTimeMillis() - lastLabelTimestamp.get() <= DELAY_DURATION_MS) {
            delay(DELAY_DURATION_MS)
        }
    }

internal fun <T> Flow<T>.captureTimestamp(): Flow<T> =
    this.onEach { lastLabelTimestamp.set(System.currentTimeMillis()) }
