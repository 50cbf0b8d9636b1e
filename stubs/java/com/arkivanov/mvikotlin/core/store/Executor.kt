// Stand-in for MVIKotlin 2.x (core): only the members the tree calls.
package com.arkivanov.mvikotlin.core.store

interface Executor<in Intent : Any, in Action : Any, in State : Any, out Result : Any, out Label : Any> {
    fun init(callbacks: Callbacks<State, Result, Label>)

    fun handleIntent(intent: Intent)

    fun handleAction(action: Action)

    fun dispose()

    interface Callbacks<out State : Any, in Result : Any, in Label : Any> {
        val state: State

        fun onResult(result: Result)

        fun onLabel(label: Label)
    }
}
