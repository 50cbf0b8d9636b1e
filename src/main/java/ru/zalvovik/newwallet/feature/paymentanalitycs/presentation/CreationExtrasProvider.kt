/*
 * Picks the CreationExtras used when building a view model, falling back through three sources in
 * order.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * An explicit producer wins when it is present and returns non-null; otherwise an owner
     * offering default extras supplies them, and only then is the lazy owner read; otherwise empty
     * extras are used, so invoke never returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
