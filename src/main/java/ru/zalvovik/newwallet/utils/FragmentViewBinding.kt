package ru.zalvovik.newwallet.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.zalvovik.newwallet.presentation.core.binding.FragmentViewBindingProperty

/**
 * The fragment's view binding, made on first read after each view creation (callers also import it
 * as createBinding, binding, bindings, viewBindings, fragmentBindings and fragmentViewBinding).
 */
fun <T : ViewBinding> Fragment.viewBinding(bindingFactory: (View) -> T): FragmentViewBindingProperty<T> =
    FragmentBindings.createBinding(this, bindingFactory)
