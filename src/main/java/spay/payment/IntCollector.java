/*
 * Flow collector that shows each emitted string resource id in the fragment's text view.
 */
package spay.payment;

import androidx.viewbinding.ViewBinding;

public final class IntCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final TextResFragment owner;

    public IntCollector(TextResFragment textResFragment) {
        this.owner = textResFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // The emitted value must be a Number holding a string resource id. For example, an emitted
        // id is resolved by getString and written to the text view.
        int intValue = ((Number) value).intValue();
        TextResFragment fragment = this.owner;
        ViewBinding binding = fragment.binding;
        // A null binding makes emit throw MissingViewException instead of setting the text, so
        // values must only arrive while the fragment's binding is set.
        if (binding != null) {
            ((TextResBinding) binding).textView.setText(fragment.getString(intValue));
            return kotlin.Unit.INSTANCE;
        }
        throw MissingViewException.INSTANCE;
    }
}
