/*
 * Store bootstrapper that dispatches a single StatusIdle action. It runs on the immediate main
 * dispatcher passed to the superclass in the constructor.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain;

import kotlin.Unit;

import com.dravotra.mvi.subscription.common.AppDispatchers;
import com.dravotra.mvi.subscription.common.SubscriptionComponent;

public final class StatusBootstrapper extends com.arkivanov.mvikotlin.extensions.coroutines.SuspendBootstrapper<StatusIdle> {

    public StatusBootstrapper(SubscriptionComponent component) {
        super(AppDispatchers.immediateMainDispatcher);
    }

    @Override
    public final Object bootstrap(kotlin.coroutines.Continuation continuation) {
        // Dispatches without suspending, so Unit is returned directly instead of a suspension
        // marker.
        dispatch(StatusIdle.INSTANCE);
        return Unit.INSTANCE;
    }
}
