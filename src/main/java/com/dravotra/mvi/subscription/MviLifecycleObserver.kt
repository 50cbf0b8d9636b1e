/*
 * Keeps an MVIKotlin LifecycleRegistry on a Binder in step with an AndroidX lifecycle owner. The
 * observer is registered once, at construction, and from then on each AndroidX event is forwarded
 * to the registry that is stored on the binder. onCreate makes sure a registry exists before
 * anything is forwarded. onDestroy destroys that registry and detaches it, so the next onCreate
 * begins again with a new one.
 */
package com.dravotra.mvi.subscription

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.lifecycle.LifecycleRegistry

import com.dravotra.mvi.Binder

internal class MviLifecycleObserver(
    val store: Binder<*>,
    lifecycleOwner: LifecycleOwner,
) {
    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Reuse the existing registry or create a fresh one after a previous destroy
                val registry = store.lifecycleRegistry ?: LifecycleRegistry()
                store.lifecycleRegistry = registry
                // A registry that is already past INITIALIZED is left alone, so onCreate is never
                // sent to it a second time.
                if (registry.state == Lifecycle.State.INITIALIZED) {
                    store.lifecycleRegistry?.onCreate()
                }
            }

            override fun onStart(owner: LifecycleOwner) {
                // These forwards are safe-calls, so an event that arrives while no registry is
                // attached is simply ignored.
                store.lifecycleRegistry?.onStart()
            }

            override fun onResume(owner: LifecycleOwner) {
                store.lifecycleRegistry?.onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                store.lifecycleRegistry?.onPause()
            }

            override fun onStop(owner: LifecycleOwner) {
                store.lifecycleRegistry?.onStop()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                store.lifecycleRegistry?.onDestroy()
                // Until the next onCreate, every forwarding callback finds null and does nothing.
                store.lifecycleRegistry = null
            }
        })
    }

}
