package com.dravotra.mvi

import androidx.lifecycle.ViewModel
import com.arkivanov.mvikotlin.core.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.lifecycle.LifecycleRegistry

/**
 * Joins a store to its view. [binderLifecycle] is resumed from construction until the view model
 * is cleared; [viewLifecycle] follows the current view and is made anew for each view.
 */
abstract class Binder<V : BaseView<*, *>> : ViewModel() {

    private val binderLifecycleRegistry = LifecycleRegistry().apply {
        onCreate()
        onStart()
        onResume()
    }

    val binderLifecycle: Lifecycle get() = binderLifecycleRegistry

    /**
     * Set by [MviLifecycleObserver] while a view exists; null after that view is destroyed.
     */
    var lifecycleRegistry: LifecycleRegistry? = null

    /**
     * The lifecycle of the current view. Read before the view reaches onCreate, it makes the
     * registry that the view's onCreate then moves on.
     */
    val viewLifecycle: Lifecycle
        get() = lifecycleRegistry ?: LifecycleRegistry().also { lifecycleRegistry = it }

    override fun onCleared() {
        binderLifecycleRegistry.onPause()
        binderLifecycleRegistry.onStop()
        binderLifecycleRegistry.onDestroy()
        super.onCleared()
    }
}
