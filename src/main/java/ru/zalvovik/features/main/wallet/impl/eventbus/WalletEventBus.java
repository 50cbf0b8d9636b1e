/*
 * Two hot event streams for the wallet screens. emitError pushes API error codes to collectors of
 * getErrorEvents, and both getters expose read-only views of their flows.
 */
package ru.zalvovik.features.main.wallet.impl.eventbus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ru.zalvovik.core.network.api.model.ApiErrorCode;

public final class WalletEventBus {

    /**
     * With zero replay, zero extra buffer and SUSPEND, emit waits until every current subscriber
     * takes the value; with no subscriber the value is dropped, so late collectors never see
     * earlier errors.
     */
    public final MutableSharedFlow errorEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final SharedFlow getErrorEvents() {
        return FlowKt.asSharedFlow(this.errorEvents);
    }

    public final SharedFlow getEvents() {
        return FlowKt.asSharedFlow(this.events);
    }

    public final Object emitError(ApiErrorCode apiErrorCode, Continuation continuation) {
        Object emit = this.errorEvents.emit(apiErrorCode, continuation);
        // Hands back the suspension marker unchanged so the caller suspends; otherwise it reports
        // completion as Unit.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }
}
