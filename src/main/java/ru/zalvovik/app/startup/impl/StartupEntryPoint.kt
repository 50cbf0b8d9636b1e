package ru.zalvovik.app.startup.impl

import dagger.Lazy
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ru.zalvovik.abtesting.api.AbTestingInitializer
import ru.zalvovik.core.delegate.DelegateResolver
import ru.zalvovik.lapi.api.LocalStringsApi
import ru.zalvovik.log.api.AnalyticsLogger
import ru.zalvovik.remoteconfig.api.RemoteConfig

/**
 * What [ZalvovikAppInitializer] takes from the application graph. The six await providers are
 * warm-ups: getting them builds the graph's heavy singletons off the main thread.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface StartupEntryPoint {
    fun analyticsLogger(): Lazy<AnalyticsLogger>

    fun awaitOneProvider(): Lazy<out Any>

    fun awaitTwoProvider(): Lazy<out Any>

    fun awaitThreeProvider(): Lazy<out Any>

    fun awaitFourProvider(): Lazy<out Any>

    fun awaitFiveProvider(): Lazy<out Any>

    fun awaitSixProvider(): Lazy<out Any>

    fun delegateInitializer(): AbTestingInitializer

    fun secondDelegateInitializer(): RemoteConfig

    fun delegateResolvers(): Set<DelegateResolver>

    fun localStringsApi(): Lazy<LocalStringsApi>
}
