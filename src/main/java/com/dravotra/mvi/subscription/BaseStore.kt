package com.dravotra.mvi.subscription

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.w2
import kotlinx.coroutines.withContext
import com.dravotra.mvi.subscription.common.AppDispatchers
import com.dravotra.mvi.subscription.common.SubscriptionComponent
import com.arkivanov.mvikotlin.core.store.b
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade

/**
 * Base stage that handles intents and actions on its own coroutine scope
 * and forwards labels to the attached callbacks.
 **/
abstract class BaseStorePluginStage(val config: SubscriptionComponent, val logger: LogFacade) :
    com.arkivanov.mvikotlin.core.store.b<Any, Any, Any> {
    val intents: Set<suspend (Any, BaseStorePluginStage) -> Unit> = emptySet()

    val actions: Set<suspend (Any, BaseStorePluginStage) -> Unit> = emptySet()

    /**
     * Empty until init runs; stateProvider or emitLabel called before then throws
     * NullPointerException.
     */
    private val stateRef = AtomicReference<b.a<Any>>()

    private val stateProvider = { stateRef.get().state }

    @Suppress("UNCHECKED_CAST")
    open suspend fun processIntent(intent: Any, stateProvider: () -> Any?) {
        // Default behaviour is empty
    }

    abstract suspend fun processAction(action: Any)

    final override fun init(state: b.a<Any>) {
        stateRef.set(state)
    }

    suspend fun emitLabel(label: Any) {
        // Handlers run on the io dispatcher, but label callbacks are always invoked on the main
        // dispatcher.
        withContext(AppDispatchers.immediateMainDispatcher) {
            stateRef.get().onLabel(label)
        }
    }

    /**
     * dispose cancels this scope, so intents or actions handled after dispose never run their
     * bodies.
     */
    private val scope: CoroutineScope =
        CoroutineScope(w2.b() + AppDispatchers.ioDispatcher + ExceptionHandler(CoroutineExceptionHandler.Key, this))

    final override fun handleAction(action: Any) {
        // Each action gets its own coroutine, so a slow one does not block later ones, and no
        // completion order is enforced.
        scope.launch {
            // Registered plugins see the action before the stage processes it
            for (plugin in actions) {
                plugin(action, this@BaseStorePluginStage)
            }
            processAction(action)
        }
    }

    final override fun handleIntent(intent: Any) {
        scope.launch {
            // Registered plugins see the intent before the stage processes it
            for (plugin in intents) {
                plugin(intent, this@BaseStorePluginStage)
            }
            // The stage gets a provider rather than a snapshot, so it reads the state current at
            // each call.
            processIntent(intent, stateProvider)
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
