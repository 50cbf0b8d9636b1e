/*
 * Base fragment that builds its view from a ViewBinding produced by the subclass's inflater
 * function. It keeps that binding only while the view exists. Both lifecycle overrides are final,
 * so subclasses cannot skip storing or clearing it, and binding is readable only between
 * onCreateView and onDestroyView.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

internal abstract class BindingFragment<BINDING : ViewBinding> : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView; reading it outside the view lifecycle
     * throws.
     */
    private var viewBinding: BINDING? = null

    val binding: BINDING get() = viewBinding!!

    abstract fun getBindingInflater(): (LayoutInflater) -> BINDING

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        getBindingInflater().invoke(inflater).also { viewBinding = it }.root

    final override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on, for example on the back stack.
        viewBinding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
