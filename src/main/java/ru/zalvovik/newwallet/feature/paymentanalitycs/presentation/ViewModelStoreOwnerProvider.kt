/*
 * Casts the supplier's result to ViewModelStoreOwner on each call; a null or non-owner result
 * throws at the cast.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val provider: () -> Any?,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
        provider() as ViewModelStoreOwner
}
