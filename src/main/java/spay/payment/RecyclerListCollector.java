/*
 * Shows each emitted list in the BNPL fragment's recycler view. It builds a fresh
 * InstallmentsAdapter and attaches it together with a vertical linear layout manager.
 */
package spay.payment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class RecyclerListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final BnplFragment binding;

    public RecyclerListCollector(BnplFragment bnplFragment) {
        this.binding = bnplFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        List list = (List) obj;
        BaseBindingFragment baseBindingFragment = this.binding;
        int i = BnplFragment.VERSION;
        baseBindingFragment.getClass();
        // The adapter is created before the binding check, so it is built even when a missing view
        // then makes the emission throw.
        InstallmentsAdapter installmentsAdapter = new InstallmentsAdapter(list);
        androidx.viewbinding.ViewBinding viewBinding = baseBindingFragment.binding;
        if (viewBinding == null) {
            throw MissingViewException.INSTANCE;
        }
        RecyclerView recyclerView = ((BnplBinding) viewBinding).recyclerView;
        // Each emission replaces both the adapter and the layout manager, so the list is rebound
        // from scratch rather than updated in place.
        recyclerView.setAdapter(installmentsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        return kotlin.Unit.INSTANCE;
    }
}
