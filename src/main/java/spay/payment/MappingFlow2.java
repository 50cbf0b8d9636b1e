/*
 * Wraps a source Flow so that each collection runs the source into a MappingCollector, which is
 * built from the downstream collector, the SessionEmitter, the FlowContext and the dispatcher.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow2 implements Flow {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final SessionEmitter mapper;
    public final FlowContext scope;
    public final Flow source;

    public MappingFlow2(Flow flow, SessionEmitter sessionEmitter, FlowContext flowContext, kotlinx.coroutines.CoroutineDispatcher coroutineContext) {
        source = flow;
        mapper = sessionEmitter;
        scope = flowContext;
        dispatcher = coroutineContext;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.source.collect(new MappingCollector(collector, this.mapper, this.scope, this.dispatcher), continuation);
        // A suspended source collect hands back COROUTINE_SUSPENDED, which must pass through so
        // the caller resumes later; otherwise collection has ended and the result is Unit.
        if (collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
