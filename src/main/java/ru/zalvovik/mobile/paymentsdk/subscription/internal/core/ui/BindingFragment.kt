package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

internal abstract class BindingFragment<BINDING : ViewBinding> : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. Code that may run outside the view
     * lifecycle must handle null.
     */
    var binding: BINDING? = null

    abstract fun getBindingInflater(): (LayoutInflater) -> BINDING

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        getBindingInflater().invoke(inflater).also { binding = it }.root

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it releases the view hierarchy while the fragment instance is kept.
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
