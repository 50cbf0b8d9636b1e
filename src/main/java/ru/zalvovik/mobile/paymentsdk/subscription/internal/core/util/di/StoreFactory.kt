/*
 * Returns the shared StoreFactoryImpl.INSTANCE instead of building a new one.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di

import com.dravotra.mvi.subscription.store.StoreFactoryImpl

internal val StoreFactory: () -> StoreFactoryImpl = { StoreFactoryImpl.INSTANCE }
