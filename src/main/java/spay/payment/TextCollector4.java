/*
 * A flow collector that writes each emitted string into the item card fragment's title view.
 */
package spay.payment;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TextCollector4 implements FlowCollector {
    public final ItemCardFragment owner;

    public TextCollector4(ItemCardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String str = (String) value;
        ViewBinding binding = owner.binding;
        // A null binding makes every emission throw the shared BindingMissingException instead of
        // updating the title.
        if (binding == null) {
            throw BindingMissingException.INSTANCE;
        }
        ((ItemCardBinding) binding).titleView.setText(str);
        return Unit.INSTANCE;
    }
}
