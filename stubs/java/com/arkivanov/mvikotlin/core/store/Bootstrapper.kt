// Stand-in for MVIKotlin 2.x (core): only the members the tree calls.
package com.arkivanov.mvikotlin.core.store

interface Bootstrapper<out Action : Any> {
    fun init(actionConsumer: (Action) -> Unit)

    fun invoke()

    fun dispose()
}
