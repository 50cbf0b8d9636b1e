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
 * Runs each intent and action in its own coroutine on the main dispatcher and hands it to every
 * delegate in turn. An error that escapes a handler is logged and does not stop later ones.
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

    final override fun handleIntent(intent: Intent) {
        scope.launch { executeIntent(intent, ::getState) }
    }

    final override fun handleAction(action: Action) {
        scope.launch { executeAction(action, ::getState) }
    }

    protected open suspend fun executeIntent(intent: Intent, getState: () -> State) {
        intentDelegates.forEach { it.executeIntent(intent, this) }
    }

    protected open suspend fun executeAction(action: Action, getState: () -> State) {
        actionDelegates.forEach { it.executeAction(action, this) }
    }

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
