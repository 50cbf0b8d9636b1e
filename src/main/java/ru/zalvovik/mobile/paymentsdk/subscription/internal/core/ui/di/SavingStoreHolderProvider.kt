/*
 * Hands out the StateStorage read from savingStore of the UiDependencies passed in, and reads it
 * again on each call.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di

import com.dravotra.mvi.subscription.saving.StateStorage

/**
 * Провайдер. Забирает StateStorage из компонента
 */
internal class SavingStoreHolderProvider(
    private val holder: UiDependencies,
) : () -> StateStorage {
    override fun invoke(): StateStorage {
        return holder.savingStore.value
    }
}
