/*
 * Ties a RecyclerView view holder to a view binding: the binding's root becomes the item view, and
 * subclasses fill that view in bind.
 */
package spay.payment;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    public final androidx.viewbinding.ViewBinding binding;

    public BindingViewHolder(androidx.viewbinding.ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(Object item);
}
