/*
 * Chooses the ViewModelProvider.Factory for building a view model tied to a lazily resolved owner.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading owner.value resolves the lazy owner; if that owner offers a default factory it is
     * used, otherwise the fragment's own default factory, so a non-null factory is always
     * returned.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
