package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule

/**
 * Dependencies are looked up in SingletonRegistry by class, with the factory used to create them.
 * A new DradadexModule is built on each call.
 */
internal val DradadexComponentFactory: () -> DradadexModule = {
    DradadexModule(
        SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory),
        SingletonRegistry.getOrCreate(CoreModule::class.java, UtilsHolderFactory),
    )
}
