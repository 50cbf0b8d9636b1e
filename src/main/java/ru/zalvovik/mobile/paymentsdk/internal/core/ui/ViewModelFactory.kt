/*
 * Serves as a property delegate that fetches a ViewModel from the owner's ViewModelStore, building
 * it with the supplied lambda only when the store holds none yet.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ViewModelFactory<VIEW_MODEL : ViewModel>(
    private val factory: () -> VIEW_MODEL
) : ReadOnlyProperty<ViewModelStoreOwner, VIEW_MODEL> {

    private val internalFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory() as T
    }

    /**
     * The store key always comes from ViewModel::class.java, so every delegate of this type on one
     * owner shares a single stored instance, whichever lambda created it first.
     */
    override fun getValue(thisRef: ViewModelStoreOwner, property: KProperty<*>): VIEW_MODEL =
        ViewModelProvider(thisRef, internalFactory).get(ViewModel::class.java) as VIEW_MODEL
}
