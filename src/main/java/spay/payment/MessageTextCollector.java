/*
 * Shows each emitted string in the message text view of an AgreementFragment's binding.
 */
package spay.payment;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MessageTextCollector implements FlowCollector {
    public final AgreementFragment holder;

    public MessageTextCollector(AgreementFragment holder) {
        this.holder = holder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String text = (String) value;
        // The binding is read at each emission, not captured once, so it reflects the fragment's
        // current view.
        BaseBindingFragment fragment = this.holder;
        ViewBinding binding = fragment.binding;
        // A null binding means no view binding is set. The shared NOT_INITIALIZED error is thrown
        // instead of writing to a view that does not exist.
        if (binding == null) {
            throw ViewBindingErrors.NOT_INITIALIZED;
        }
        ((AgreementBinding) binding).messageText.setText(text);
        return Unit.INSTANCE;
    }
}
