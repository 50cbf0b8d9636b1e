/*
 * Writes each emitted string into the TypeHolder's text view with one setText call. The flow must
 * emit Strings, or the cast fails.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TextCollector3 implements FlowCollector {
    public final TypeHolder binding;

    public TextCollector3(TypeHolder binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String text = (String) value;
        binding.textView.setText(text);
        return Unit.INSTANCE;
    }
}
