/*
 * Builds a RootStoreFactory from RootDependencies, passing the config, two core utility values and
 * the logger in the constructor's positional order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.RootStoreFactory

internal class RootUseCaseFactory(
    private val component: RootDependencies
) : () -> RootStoreFactory {

    override fun invoke(): RootStoreFactory {
        // Each .value forces its lazy at this call.
        return RootStoreFactory(
            component.config,
            component.utilDependencies.thirdLazy.value,
            component.utilDependencies.secondLazy.value,
            component.loggerDependencies.storageLazy.value,
        )
    }
}
