// Stand-in for MVIKotlin 2.x (core): only the members the tree calls.
package com.arkivanov.mvikotlin.core.store

interface StoreFactory {
    fun <Intent : Any, Action : Any, Result : Any, State : Any, Label : Any> create(
        name: String? = null,
        initialState: State,
        bootstrapper: Bootstrapper<Action>? = null,
        executorFactory: () -> Executor<Intent, Action, State, Result, Label>,
        reducer: Reducer<State, Result> = keepStateReducer(),
    ): Store<Intent, State, Label>
}

/** Leaves the state as it is; used when a store gives no reducer. */
private fun <State, Result> keepStateReducer(): Reducer<State, Result> =
    object : Reducer<State, Result> {
        override fun State.reduce(result: Result): State = this
    }
