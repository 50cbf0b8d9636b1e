/*
 * Builds a ViewBinding lazily from the fragment's view on the first read and caches it. When the
 * fragment is created, it starts observing viewLifecycleOwnerLiveData. Each new view lifecycle
 * then gets a ViewLifecycleRegistrar, which clears the cache when that view is destroyed. A read
 * after a new view appears binds again.
 */
package com.dravotra.mvi.subscription.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class FragmentViewBindingDelegate<VB : ViewBinding>(
    val fragment: Fragment,
    private val bindingFactory: (View) -> VB,
) : ReadOnlyProperty<Fragment, VB> {

    var binding: VB? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The fragment is passed as the LiveData owner, so this subscription lasts for the
                // fragment's lifecycle rather than any single view's.
                fragment.viewLifecycleOwnerLiveData.observe(fragment, ViewLifecycleRegistrar(this@FragmentViewBindingDelegate))
            }
        })
    }

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        return binding ?: kotlin.run {
            // Only a DESTROYED view lifecycle fails this check, because DESTROYED is the one state
            // ranked below INITIALIZED.
            if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
            }

            bindingFactory(thisRef.requireView()).also { b ->
                binding = b
            }
        }
    }
}
