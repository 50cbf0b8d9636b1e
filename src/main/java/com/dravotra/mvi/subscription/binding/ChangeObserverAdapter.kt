/*
 * Wraps a LifecycleBinder as a LiveData observer that passes each owner on; equality and hash
 * follow the wrapped callback, so two adapters for one binder count as the same observer.
 */
package com.dravotra.mvi.subscription.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ChangeObserverAdapter(private val callback: LifecycleBinder) : Observer<LifecycleOwner?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: LifecycleOwner?) {
        callback.invoke(t!!)
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) callback == other.functionDelegate
        else
            false
}
