/*
 * Supplies a ViewModelStore on demand; the owner is lazy, so it is resolved only when invoke first
 * reads it.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class BackStackEntryStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
