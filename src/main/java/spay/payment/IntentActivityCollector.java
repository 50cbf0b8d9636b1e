/*
 * Hands each Intent emitted by a flow to the held StateStore's startActivity, returning Unit
 * without suspending. Values that are not Intents throw ClassCastException.
 */
package spay.payment;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntentActivityCollector implements FlowCollector {
   public final StateStore stateStore;

   public IntentActivityCollector(StateStore stateStore) {
      this.stateStore = stateStore;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Intent intent = (Intent)value;
      this.stateStore.startActivity(intent);
      return Unit.INSTANCE;
   }
}
