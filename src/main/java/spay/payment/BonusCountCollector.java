/*
 * Pushes each number emitted by a flow into the bonus view of the held MessageHandler.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BonusCountCollector implements FlowCollector {
   public final MessageHandler messageHandler;

   public BonusCountCollector(MessageHandler messageHandler) {
      this.messageHandler = messageHandler;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // intValue truncates any fractional part, so an emitted 12.9 sets a count of 12; a value
      // that is not a Number throws ClassCastException.
      int bonusCount = ((Number)value).intValue();
      this.messageHandler.bonusView.setBonusCount(bonusCount);
      return Unit.INSTANCE;
   }
}
