/*
 * Lets a ViewModelStoreOwner build a ViewModelFactory from a lambda that creates the view model.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

internal inline fun <reified VIEW_MODEL : ViewModel> ViewModelStoreOwner.viewModelsFactory(
    noinline factory: () -> VIEW_MODEL
) = ViewModelFactory(factory)
