package com.dravotra.mvi

/**
 * Handles some of a store's intents; each delegate ignores the intents it does not know.
 */
interface IntentExecutorDelegate<Intent : Any, State : Any, Result : Any, Label : Any> {
    suspend fun executeIntent(intent: Intent, executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>)
}
