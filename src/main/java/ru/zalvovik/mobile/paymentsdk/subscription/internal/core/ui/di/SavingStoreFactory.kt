package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di

import com.dravotra.mvi.subscription.saving.StateStorage

/**
 * Фабрика. Создает StateStorage, для сохранения состояни
 */
internal object SavingStoreFactory : () -> StateStorage {
    /**
     * Each call creates a separate StateStorage instance, so nothing is shared.
     */
    override fun invoke(): StateStorage = StateStorage()
}
