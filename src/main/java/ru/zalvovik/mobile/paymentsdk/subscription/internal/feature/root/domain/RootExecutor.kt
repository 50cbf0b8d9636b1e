/*
 * Root store executor that handles its one bootstrap action by emitting the RootStateHolder
 * instance as a label.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain

import com.dravotra.mvi.subscription.BaseStore
import com.dravotra.mvi.subscription.common.SubscriptionComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade

internal class RootExecutor(
    subscriptionComponent: SubscriptionComponent,
    logger: LogFacade,
) : BaseStore<Any, Any, Any, Any>(
    subscriptionComponent = subscriptionComponent,
    logger = logger,
) {

    override suspend fun processAction(action: Any) {
        // The untyped action is cast first, so any action of another type throws
        // ClassCastException.
        when (action as RootBootstrapAction) {
            RootBootstrapAction.instance -> emitLabel(RootStateHolder.instance)
        }
    }

}
