// Stand-in for MVIKotlin 2.x (extensions-coroutines): only the members the tree calls.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Runs [bootstrap] on [mainContext] when the store invokes it; [dispatch] hands actions to the store. */
abstract class SuspendBootstrapper<Action : Any>(mainContext: CoroutineContext = Dispatchers.Main) : Bootstrapper<Action> {
    private var actionConsumer: ((Action) -> Unit)? = null
    private val scope = CoroutineScope(mainContext)

    final override fun init(actionConsumer: (Action) -> Unit) {
        this.actionConsumer = actionConsumer
    }

    final override fun invoke() {
        scope.launch { bootstrap() }
    }

    protected abstract suspend fun bootstrap()

    protected fun dispatch(action: Action) {
        requireNotNull(actionConsumer) { "Bootstrapper is not initialized" }.invoke(action)
    }

    override fun dispose() {
        scope.cancel()
    }
}
