/*
 * Flow collector that passes each emitted list of items to the checkout fragment's items adapter.
 */
package spay.payment;

import java.util.List;

public final class ListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CheckoutFragment owner;

    public ListCollector(CheckoutFragment checkoutFragment) {
        this.owner = checkoutFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        List list = (List) value;
        ItemsAdapter adapter = this.owner.itemsAdapter;
        if (adapter == null) {
            adapter = null;
        }
        // The list is submitted exactly as emitted. The fragment's itemsAdapter must already be
        // assigned, because a null adapter makes this call throw NullPointerException.
        adapter.submitItems(list);
        return kotlin.Unit.INSTANCE;
    }
}
