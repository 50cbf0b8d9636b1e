/*
 * Flow that wraps a source flow and collects it through a StateEmitter, which is given the
 * downstream collector and the cards view model.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow4 implements Flow {
    public final Flow source;
    public final CardsViewModel viewModel;

    public MappedFlow4(Flow flow, CardsViewModel cardsViewModel) {
        this.source = flow;
        this.viewModel = cardsViewModel;
    }

    @Override
    public final Object collect(FlowCollector hVar, Continuation fVar) {
        // A new StateEmitter is made for each collection, so concurrent collectors do not share
        // one.
        Object collect = source.collect(new StateEmitter(hVar, viewModel), fVar);
        // If the source suspends, the suspension marker is passed up; any other result is replaced
        // with Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
