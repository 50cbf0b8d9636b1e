package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain

/**
 * Executor factory of the splash store: a new executor per store.
 */
internal class SplashExecutorProvider(
    private val factory: SplashStoreFactory,
) : () -> SplashExecutor {
    override fun invoke(): SplashExecutor = SplashExecutor(factory)
}
