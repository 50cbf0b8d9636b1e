/*
 * A flow collector that shows each emitted list in the checkout fragment. It sets the list
 * container's visibility from emptiness and then submits the list to the fragment's adapter.
 */
package spay.payment;

import java.util.List;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListCollector2 implements FlowCollector {
    public final CheckoutFragment owner;

    public ListCollector2(CheckoutFragment checkoutFragment) {
        owner = checkoutFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        ViewBinding binding = owner.binding;
        // The binding is null whenever the fragment holds no view binding, and then every emission
        // throws the shared BindingMissingException.
        if (binding == null) {
            throw BindingMissingException.INSTANCE;
        }
        // INVISIBLE while there are no items
        ((ContentBinding) binding).listContainer.setVisibility(list.isEmpty() ? 4 : 0);
        // Visibility is updated before the adapter receives the list, so for example an empty list
        // hides the container while the adapter is cleared.
        owner.adapter.submitList(list);
        return Unit.INSTANCE;
    }
}
