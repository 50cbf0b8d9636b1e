// Stand-in for MVIKotlin 2.x (core lifecycle): only the members the tree calls.
package com.arkivanov.mvikotlin.core.lifecycle

/**
 * A lifecycle driven by hand: each call moves the state one step and tells the subscribers. A
 * destroyed registry forgets its subscribers and never starts again.
 */
class LifecycleRegistry : Lifecycle, Lifecycle.Callbacks {
    private val callbacks = LinkedHashSet<Lifecycle.Callbacks>()

    override var state: Lifecycle.State = Lifecycle.State.INITIALIZED
        private set

    override fun subscribe(callbacks: Lifecycle.Callbacks) {
        this.callbacks += callbacks
    }

    override fun unsubscribe(callbacks: Lifecycle.Callbacks) {
        this.callbacks -= callbacks
    }

    override fun onCreate() = move(Lifecycle.State.INITIALIZED, Lifecycle.State.CREATED) { it.onCreate() }

    override fun onStart() = move(Lifecycle.State.CREATED, Lifecycle.State.STARTED) { it.onStart() }

    override fun onResume() = move(Lifecycle.State.STARTED, Lifecycle.State.RESUMED) { it.onResume() }

    override fun onPause() = move(Lifecycle.State.RESUMED, Lifecycle.State.STARTED) { it.onPause() }

    override fun onStop() = move(Lifecycle.State.STARTED, Lifecycle.State.CREATED) { it.onStop() }

    override fun onDestroy() {
        move(Lifecycle.State.CREATED, Lifecycle.State.DESTROYED) { it.onDestroy() }
        callbacks.clear()
    }

    private inline fun move(from: Lifecycle.State, to: Lifecycle.State, event: (Lifecycle.Callbacks) -> Unit) {
        check(state == from) { "Expected state $from but was $state" }
        state = to
        callbacks.toList().forEach(event)
    }
}
