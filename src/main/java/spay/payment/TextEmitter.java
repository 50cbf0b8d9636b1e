/*
 * Collector that puts each emitted string into the PhoneNumberFragment's text view.
 */
package spay.payment;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TextEmitter implements FlowCollector {
    public final PhoneNumberFragment fragment;

    public TextEmitter(PhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String text = (String) value;
        BindingFragment fragment = this.fragment;
        int inputType = PhoneNumberFragment.INPUT_TYPE_NONE;
        ViewBinding binding = fragment.binding;
        // A null binding means the fragment has no view at the moment; emitting then throws
        // MissingBindingError instead of dropping the text.
        if (binding == null) {
            throw MissingBindingError.INSTANCE;
        }
        ((PhoneNumberBinding) binding).textView.setText(text);
        return Unit.INSTANCE;
    }
}
