// Stand-in for MVIKotlin 2.x (core): only the members the tree calls.
package com.arkivanov.mvikotlin.core.store

/** Sends the given actions, in order, when invoked. */
class SimpleBootstrapper<Action : Any>(private vararg val actions: Action) : Bootstrapper<Action> {
    private var actionConsumer: ((Action) -> Unit)? = null

    override fun init(actionConsumer: (Action) -> Unit) {
        this.actionConsumer = actionConsumer
    }

    override fun invoke() {
        val consumer = requireNotNull(actionConsumer) { "Bootstrapper is not initialized" }
        actions.forEach(consumer)
    }

    override fun dispose() {
        actionConsumer = null
    }
}
