package com.dravotra.mvi.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dravotra.mvi.subscription.binding.FragmentViewBindingDelegate
import kotlin.properties.ReadOnlyProperty

/**
 * A binding of the fragment's current view, made by [factory] on first access and dropped when
 * that view is destroyed.
 */
fun <VB : ViewBinding> Fragment.viewBinding(factory: (View) -> VB): ReadOnlyProperty<Fragment, VB> =
    FragmentViewBindingDelegate(this, factory)
