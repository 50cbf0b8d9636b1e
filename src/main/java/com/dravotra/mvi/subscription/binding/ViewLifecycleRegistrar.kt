/*
 * Acts as the callback for each new view lifecycle owner. It attaches a destroy observer to that
 * owner so the delegate never returns a binding built for an earlier view.
 */
package com.dravotra.mvi.subscription.binding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Clears the cached binding once the fragment's view lifecycle is destroyed
internal class ViewLifecycleRegistrar(private val delegate: FragmentViewBindingDelegate<*>) : (LifecycleOwner) -> Unit {
    override fun invoke(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                delegate.binding = null
            }
        })
    }
}
