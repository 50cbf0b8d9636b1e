/*
 * Flow collector that handles each emitted set. It hides the logo when the set is empty and
 * submits the set as a list to the cards adapter.
 */
package spay.payment;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelectionCollector implements FlowCollector {
    public final MessageHandler binding;
    public final LifecycleOwnerHolder viewModel;

    public SelectionCollector(LifecycleOwnerHolder viewModel, MessageHandler messageHandler) {
        this.binding = messageHandler;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Set set = (Set) obj;
        // 4 is View.INVISIBLE, so the hidden logo keeps its space; 0 is View.VISIBLE.
        this.binding.ivLogo.setVisibility(set.isEmpty() ? 4 : 0);
        androidx.recyclerview.widget.ListAdapter cardsAdapter = this.viewModel.cardsAdapter;
        if (cardsAdapter == null) {
            cardsAdapter = null;
        }
        // toList copies the set in its iteration order, and the adapter shows items in that order.
        cardsAdapter.submitList(kotlin.collections.CollectionsKt.toList(set));
        return Unit.INSTANCE;
    }
}
