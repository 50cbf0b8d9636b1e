package ru.zalvovik.core.network.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SignalHub {
    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a
     * signal sent with no collector is lost.
     */
    val refreshFlow = MutableSharedFlow<Unit>()
    val loadingFlow = MutableSharedFlow<Boolean>()


    /**
     * Подписка на сигнал
     * @param scope - scope подписавшегося класса
     * @param action - действие, которое нужно выполнить при получении сигнала
     */
    fun collectIn(scope: CoroutineScope, action: suspend () -> Unit): Job = refreshFlow
        .onEach { action.invoke() }
        .launchIn(scope)

    suspend fun emitRefresh() = refreshFlow.emit(Unit)

    suspend fun emitLoading(value: Boolean) = loadingFlow.emit(value)

    /**
     * Suspends until the next loading value is emitted; values emitted earlier are not replayed.
     */
    suspend fun awaitLoading() = loadingFlow.first()
}
