/*
 * Property delegate that gets a view model from the owner's ViewModelStore through a factory built
 * from this delegate. Repeated reads return the instance already stored under the same key.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ViewModelDelegate<VM : ViewModel>(val initializer: () -> VM) : ReadOnlyProperty<ViewModelStoreOwner, VM> {

    val viewModelFactory = ViewModelFactory(this)

    /**
     * The key joins this class's name with the property name, so each delegated property gets its
     * own instance. The result is cast to VM without a check.
     */
    override operator fun getValue(thisRef: ViewModelStoreOwner, property: KProperty<*>) =
        ViewModelProvider(owner = thisRef, factory = viewModelFactory)
            .get("${ViewModelDelegate::class.java.name}:${property.name}", ViewModel::class.java) as VM
}
