/*
 * Executes each emitted ScreenCommand with a new FragmentEventHandler wrapping the held
 * LogsFragment, returning Unit without suspending. Values of other types throw ClassCastException.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FragmentCollector implements FlowCollector {
   public final LogsFragment fragment;

   public FragmentCollector(LogsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      ((ScreenCommand)value).execute(new FragmentEventHandler(this.fragment));
      return Unit.INSTANCE;
   }
}
