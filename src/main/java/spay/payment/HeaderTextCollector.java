/*
 * Flow collector that writes each emitted string into the header text view of a no-card binding;
 * each value must be a String or the cast throws.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class HeaderTextCollector implements FlowCollector {
    public final NoCardBinding binding;

    public HeaderTextCollector(NoCardBinding noCardBinding) {
        this.binding = noCardBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        this.binding.headerText.setText((String) obj);
        return Unit.INSTANCE;
    }
}
