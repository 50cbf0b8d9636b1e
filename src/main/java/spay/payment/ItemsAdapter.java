/*
 * RecyclerView adapter that hands each row to one of a fixed list of ItemDelegates. It keeps the
 * delegates and the current data together in one AdaptersState. A position's view type is the
 * index of its delegate, so onCreateViewHolder can fetch that delegate by viewType to inflate a
 * binding, and onBindViewHolder finds it again to bind the item. submitItems swaps in new data and
 * uses DiffUtil to notify only the changed rows.
 */
package spay.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ItemsAdapter extends RecyclerView.Adapter {
    /**
     * Within this class it is only replaced, never changed in place; the delegate list stays the
     * one given to the constructor.
     */
    public AdaptersState items;

    public ItemsAdapter(ItemDelegate... delegates) {
        // Starts with an empty data list, so getItemCount is zero until the first submitItems
        // call.
        items = new AdaptersState(kotlin.collections.ArraysKt.toList(delegates), kotlin.collections.CollectionsKt.emptyList());
    }

    public final void submitItems(List list) {
        List adapters = items.adapters;
        AdaptersState newState = new AdaptersState(adapters, list);
        // The diff compares old and new state before the swap. The new state must be in place
        // before dispatchUpdatesTo, because the notify calls make RecyclerView read getItemCount
        // and bind rows from this field.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new StateDiffCallback(items, newState));
        items = newState;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public final int getItemCount() {
        return items.data.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The delegate index serves both as the view type and as the index into adapters; e.g. a
        // row handled by the second delegate gets view type 1.
        return items.findAdapterIndex(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdaptersState state = this.items;
        int index = state.findAdapterIndex(position);
        ItemDelegate delegate = (ItemDelegate) state.adapters.get(index);
        List data = this.items.data;
        // Holders are always BindingViewHolder2 because onCreateViewHolder creates no other kind.
        delegate.bind(((BindingViewHolder2) holder).binding, data.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDelegate delegate = (ItemDelegate) items.adapters.get(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // inflateBinding is called as (inflater, parent, attachToParent); passing false leaves
        // attaching the view to RecyclerView.
        ViewBinding binding = (ViewBinding) ((Function3) delegate.inflateBinding)
                .invoke(inflater, parent, Boolean.FALSE);
        return new BindingViewHolder2(binding);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AdaptersState state = this.items;
        int itemViewType = holder.getItemViewType();
        state.adapters.get(itemViewType);
        BindingViewHolder2 bindingHolder = (BindingViewHolder2) holder;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        AdaptersState state = this.items;
        int itemViewType = holder.getItemViewType();
        state.adapters.get(itemViewType);
        BindingViewHolder2 bindingHolder = (BindingViewHolder2) holder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        AdaptersState state = this.items;
        int itemViewType = holder.getItemViewType();
        state.adapters.get(itemViewType);
        BindingViewHolder2 bindingHolder = (BindingViewHolder2) holder;
    }
}
