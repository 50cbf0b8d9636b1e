/*
 * Runs each value emitted by a flow as a ScreenCommand, passing it a new RedirectEventHandler
 * built around the held activity. A value of any other type throws ClassCastException, and emit
 * returns Unit without suspending.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import spay.sdk.RedirectActivity;

public final class ActivityResultCollector implements FlowCollector {
   public final RedirectActivity activity;

   public ActivityResultCollector(RedirectActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      ((ScreenCommand)value).execute(new RedirectEventHandler(this.activity));
      return Unit.INSTANCE;
   }
}
