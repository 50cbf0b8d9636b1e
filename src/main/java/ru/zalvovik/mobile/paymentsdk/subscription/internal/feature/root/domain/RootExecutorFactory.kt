/*
 * Builds a new RootExecutor on each invoke, using the common dependencies and logger of the given
 * RootStoreFactory.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain

internal class RootExecutorFactory(
    private val component: RootStoreFactory,
) : () -> RootExecutor {

    override fun invoke(): RootExecutor = with(component) {
        RootExecutor(subscriptionComponent = commonDependencies, logger = logger)
    }

}
