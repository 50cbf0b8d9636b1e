/*
 * Passes each Boolean from a flow to setEnabled on the owner's btStart button.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ButtonEnabledCollector implements FlowCollector {
    public final ButtonHolder owner;

    public ButtonEnabledCollector(ButtonHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Emitted values must be non-null Booleans, since unboxing a null throws.
        boolean enabled = (Boolean) value;
        owner.btStart.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
