/*
 * Builds each store as a StoreImpl from the given initial state, bootstrapper, executor factory
 * and reducer, and returns it as a Store.
 */
package com.dravotra.mvi.store

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.dravotra.mvi.subscription.store.StoreImpl

/**
 * Makes stores whose labels go to one observer at a time and wait while none is subscribed.
 */
object UnicastStoreFactory : StoreFactory {
    /**
     * The cast is unchecked: at run time only StoreImpl being a Store is checked, not its Intent,
     * State and Label types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <Intent : Any, Action : Any, Result : Any, State : Any, Label : Any> create(
        name: String?,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Result, Label>,
        reducer: Reducer<State, Result>,
    ): Store<Intent, State, Label> =
        StoreImpl(initialState, bootstrapper, executorFactory, reducer) as Store<Intent, State, Label>
}
