/*
 * Forwards actions to the executor on the main thread, only while the state subject stays active.
 */
package com.dravotra.mvi.subscription.store

internal class ActionForwarder(private val owner: StoreImpl) : (Any) -> Unit {
    override fun invoke(action: Any) {
        com.arkivanov.mvikotlin.core.utils.assertOnMainThread()
        if (owner.stateSubject.isActive) owner.executor.handleAction(action)
    }
}
