// Stand-in for MVIKotlin 2.x (core binder): only the members the tree calls.
package com.arkivanov.mvikotlin.core.binder

import com.arkivanov.mvikotlin.core.lifecycle.Lifecycle

interface Binder {
    fun start()

    fun stop()
}

enum class BinderLifecycleMode {
    CREATE_DESTROY,
    START_STOP,
    RESUME_PAUSE
}

/** Starts and stops the binder on the two lifecycle events that the mode names. */
fun Binder.attachTo(lifecycle: Lifecycle, mode: BinderLifecycleMode): Binder {
    lifecycle.subscribe(
        when (mode) {
            BinderLifecycleMode.CREATE_DESTROY -> object : Lifecycle.Callbacks {
                override fun onCreate() = start()

                override fun onDestroy() = stop()
            }

            BinderLifecycleMode.START_STOP -> object : Lifecycle.Callbacks {
                override fun onStart() = start()

                override fun onStop() = stop()
            }

            BinderLifecycleMode.RESUME_PAUSE -> object : Lifecycle.Callbacks {
                override fun onResume() = start()

                override fun onPause() = stop()
            }
        }
    )
    return this
}
