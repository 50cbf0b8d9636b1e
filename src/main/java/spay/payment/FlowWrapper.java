/*
 * Flow that forwards collection to a MappedFlow5 source, inserting a ForwardingCollector between
 * the source and the caller's collector.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow {
   public final MappedFlow5 source;

   public FlowWrapper(MappedFlow5 source) {
      this.source = source;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object result = this.source.collect(new ForwardingCollector(collector), continuation);
      // The suspension marker must be passed up unchanged so the coroutine machinery can resume
      // collection later; any other result means collection has finished.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
