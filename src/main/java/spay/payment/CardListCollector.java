/*
 * Flow collector that, for each emitted list, wraps it in a new ListAdapter and installs that
 * adapter together with a fresh vertical LinearLayoutManager on the link fragment's cards list.
 */
package spay.payment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardListCollector implements FlowCollector {
    public final LinkFragment fragment;

    public CardListCollector(LinkFragment linkFragment) {
        this.fragment = linkFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        LinkFragment linkFragment = this.fragment;
        ListAdapter listAdapter = new ListAdapter(list);
        ViewBinding binding = linkFragment.binding;
        // A null binding throws the shared MissingViewException before any view is touched.
        if (binding == null) {
            throw MissingViewException.INSTANCE;
        }
        // The binding is cast to ChangeListener to reach cardsList, so a binding of another type
        // fails with ClassCastException.
        RecyclerView recyclerView = ((ChangeListener) binding).cardsList;
        recyclerView.setAdapter(listAdapter);
        // Each emission builds a new adapter and a new layout manager rather than updating the
        // existing ones.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        return Unit.INSTANCE;
    }
}
