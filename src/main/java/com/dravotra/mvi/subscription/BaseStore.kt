/*
 * Runs each intent and action in its own coroutine on a shared IO-dispatched scope, first through
 * every registered plugin in turn, then through the subclass's processIntent or processAction.
 * Callbacks passed to init are kept atomically; they supply state to intent processing and receive
 * labels, so init must come first. dispose cancels the scope, ending work still in flight.
 */
package com.dravotra.mvi.subscription

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import com.dravotra.mvi.subscription.common.AppDispatchers
import com.dravotra.mvi.subscription.common.SubscriptionComponent
import com.arkivanov.mvikotlin.core.store.Executor
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade

/**
 * Base stage that handles intents and actions on its own coroutine scope
 * and forwards labels to the attached callbacks.
 **/
abstract class BaseStore<Intent : Any, Action : Any, Label : Any, State : Any>(val subscriptionComponent: SubscriptionComponent, val logger: LogFacade) :
    Executor<Intent, Action, State, Any, Label> {
    val intents: Set<suspend (Intent, BaseStore<Intent, Action, Label, State>) -> Unit> = emptySet()

    val actions: Set<suspend (Action, BaseStore<Intent, Action, Label, State>) -> Unit> = emptySet()

    /**
     * Set only by init; reading state or emitting a label before then fails on a null reference.
     */
    private val stateRef = AtomicReference<Executor.Callbacks<State, Any, Label>>()

    private val stateProvider = { stateRef.get().state }

    /**
     * Subclasses that ignore intents need not override this; the intent is then dropped after the
     * plugins have run.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun processIntent(intent: Intent, stateProvider: StateProvider<State>) {
        // Default behaviour is empty
    }

    abstract suspend fun processAction(action: Action)

    final override fun init(state: Executor.Callbacks<State, Any, Label>) {
        stateRef.set(state)
    }

    suspend fun emitLabel(label: Label) {
        // Labels reach the callbacks on the main thread even though handling runs on the IO
        // dispatcher.
        withContext(AppDispatchers.immediateMainDispatcher) {
            stateRef.get().onLabel(label)
        }
    }

    @JvmField
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + AppDispatchers.ioDispatcher + ExceptionHandler(CoroutineExceptionHandler.Key, this))

    final override fun handleAction(action: Action) {
        scope.launch {
            // Registered plugins see the action before the stage processes it
            for (plugin in actions) {
                plugin(action, this@BaseStore)
            }
            processAction(action)
        }
    }

    final override fun handleIntent(intent: Intent) {
        scope.launch {
            // Registered plugins see the intent before the stage processes it
            for (plugin in intents) {
                plugin(intent, this@BaseStore)
            }
            processIntent(intent, stateProvider)
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
