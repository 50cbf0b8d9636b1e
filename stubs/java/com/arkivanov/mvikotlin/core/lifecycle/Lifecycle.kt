// Stand-in for MVIKotlin 2.x (core lifecycle): only the members the tree calls.
package com.arkivanov.mvikotlin.core.lifecycle

interface Lifecycle {
    val state: State

    fun subscribe(callbacks: Callbacks)

    fun unsubscribe(callbacks: Callbacks)

    enum class State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }

    interface Callbacks {
        fun onCreate() {}

        fun onStart() {}

        fun onResume() {}

        fun onPause() {}

        fun onStop() {}

        fun onDestroy() {}
    }
}

inline fun Lifecycle.doOnDestroy(crossinline block: () -> Unit) {
    subscribe(
        object : Lifecycle.Callbacks {
            override fun onDestroy() {
                block()
            }
        }
    )
}
