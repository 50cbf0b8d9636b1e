/*
 * Runs the root store's bootstrap work: on the Init action it reads the payment config held by the
 * factory and publishes a splash label, without changing state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain

import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger

internal class RootStoreExecutor(
    private val factory: RootStoreFactory,
    dispatchers: DispatchersProvider,
    logger: Logger
) : SuspendDelegationExecutor<RootStore.Intent, RootStore.Action, RootStore.State, Nothing, RootStore.Label>(
    dispatchers = dispatchers,
    logger = logger
) {
    override suspend fun executeAction(
        action: RootStore.Action,
        getState: () -> RootStore.State
    ) {
        when (action) {
            // The flag is taken straight from the config, so OpenSplash(true) is published when
            // the SDK runs in bottom-sheet mode and OpenSplash(false) otherwise.
            RootStore.Action.Init -> publish(RootStore.Label.OpenSplash(factory.paymentConfig.isBottomSheetMode))
        }
    }
}
