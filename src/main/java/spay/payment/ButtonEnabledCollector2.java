/*
 * A flow collector that unboxes each emitted Boolean and applies it as the enabled state of the
 * binding's button.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ButtonEnabledCollector2 implements FlowCollector {
    public final ButtonBinding binding;

    public ButtonEnabledCollector2(ButtonBinding buttonBinding) {
        binding = buttonBinding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A null emission fails here with NullPointerException when it is unboxed.
        boolean enabled = (Boolean) value;
        binding.button.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
