/*
 * Passes intents to the executor only while the store's state subject is active.
 */
package com.dravotra.mvi.subscription.store

internal class IntentForwarder(private val store: StoreImpl) : (Any) -> Unit {
    override fun invoke(intent: Any) {
        if (store.stateSubject.isActive) store.executor.handleIntent(intent)
    }
}
