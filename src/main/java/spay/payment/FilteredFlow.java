/*
 * Flow wrapper that collects the source StateFlow through a FilteredCollector. That collector gets
 * the downstream collector together with the view model, state holder and config. Nothing runs
 * until collect is called, and each collect call starts its own collection of the state flow.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final kotlinx.coroutines.flow.StateFlow flow;
    public final PaymentScreenViewModel viewModel;
    public final StateHolder stateHolder;
    public final Config config;

    public FilteredFlow(kotlinx.coroutines.flow.StateFlow flow, PaymentScreenViewModel viewModel,
                        StateHolder stateHolder, Config config) {
        this.flow = flow;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.config = config;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.flow.collect(
                new FilteredCollector(collector, this.viewModel, this.stateHolder, this.config),
                continuation);
        // The suspension marker is passed through unchanged so the caller suspends too; otherwise
        // completion is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
