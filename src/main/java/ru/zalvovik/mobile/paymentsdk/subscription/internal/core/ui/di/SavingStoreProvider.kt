/*
 * Reads the StateStorage from savingStore of the held UiDependencies on each call, the same way
 * SavingStoreHolderProvider does.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di

import com.dravotra.mvi.subscription.saving.StateStorage

internal class SavingStoreProvider(
    private val holder: UiDependencies,
) : () -> StateStorage {
    override fun invoke(): StateStorage {
        return holder.savingStore.value
    }
}
