package com.dravotra.mvi

import com.arkivanov.mvikotlin.core.store.Executor
import com.dravotra.mvi.common.DispatchersProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger

/**
 * Runs each intent and action in its own coroutine on the main dispatcher, through the store's
 * hook and then every delegate in turn. An error that escapes a handler is logged and does not stop later ones.
 */
abstract class SuspendDelegationExecutor<in Intent : Any, in Action : Any, State : Any, Result : Any, Label : Any>(
    dispatchers: DispatchersProvider,
    private val intentDelegates: Set<IntentExecutorDelegate<@UnsafeVariance Intent, State, Result, Label>> = emptySet(),
    private val actionDelegates: Set<ActionExecutorDelegate<@UnsafeVariance Action, State, Result, Label>> = emptySet(),
    private val logger: Logger,
) : Executor<Intent, Action, State, Result, Label> {

    private var callbacks: Executor.Callbacks<State, Result, Label>? = null

    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.main + CoroutineExceptionHandler { _, error ->
            logger.e(error) { "Fatal unhandled error" }
        }
    )

    final override fun init(callbacks: Executor.Callbacks<State, Result, Label>) {
        this.callbacks = callbacks
    }

    /** The store's own hook runs first, then every delegate: a store may override the hook and pass delegates too. */
    final override fun handleIntent(intent: Intent) {
        scope.launch {
            executeIntent(intent, ::getState)
            intentDelegates.forEach { it.executeIntent(intent, this@SuspendDelegationExecutor) }
        }
    }

    final override fun handleAction(action: Action) {
        scope.launch {
            executeAction(action, ::getState)
            actionDelegates.forEach { it.executeAction(action, this@SuspendDelegationExecutor) }
        }
    }

    protected open suspend fun executeIntent(intent: Intent, getState: () -> State) = Unit

    protected open suspend fun executeAction(action: Action, getState: () -> State) = Unit

    fun getState(): State = requireCallbacks().state

    infix fun dispatch(result: Result) {
        requireCallbacks().onResult(result)
    }

    infix fun publish(label: Label) {
        requireCallbacks().onLabel(label)
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun requireCallbacks() = checkNotNull(callbacks) { "Executor is not initialized" }
}
