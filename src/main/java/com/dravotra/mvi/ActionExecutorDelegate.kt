package com.dravotra.mvi

/**
 * Handles some of a store's bootstrap actions; each delegate ignores the actions it does not know.
 */
interface ActionExecutorDelegate<Action : Any, State : Any, Result : Any, Label : Any> {
    suspend fun executeAction(action: Action, executor: SuspendDelegationExecutor<*, Action, State, Result, Label>)
}
