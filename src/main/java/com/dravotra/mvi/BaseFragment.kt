package com.dravotra.mvi

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.dravotra.mvi.subscription.MviLifecycleObserver

/**
 * A fragment whose [binder]'s view lifecycle follows the fragment's view lifecycle.
 */
abstract class BaseFragment<V : BaseView<*, *>>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract val binder: Binder<V>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MviLifecycleObserver(binder, viewLifecycleOwner)
    }
}
