/*
 * A list delegate for CardListHeaderItem rows. isForItem selects them, getId derives a stable ID
 * from the title, and bind writes the resolved title text into the row's label.
 */
package spay.payment;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

public final class CardItemAdapter extends ItemDelegate {
    public CardItemAdapter() {
        super(SelectionHeaderBindingInflater.instance);
    }

    @Override
    public final Integer getId(Object obj) {
        // Headers with equal titles get equal IDs.
        return ((CardListHeaderItem) obj).title.hashCode();
    }

    @Override
    public final void bind(ViewBinding binding, Object obj) {
        // Relies on the binding passed in being a ButtonRowBinding; any other type throws
        // ClassCastException.
        ButtonRowBinding buttonRowBinding = (ButtonRowBinding) binding;
        CardListHeaderItem item = (CardListHeaderItem) obj;
        Context context = buttonRowBinding.container.getContext();
        buttonRowBinding.label.setText(TextResolver.resolveText(item.title, context));
    }

    @Override
    public final boolean isForItem(Object obj) {
        return obj instanceof CardListHeaderItem;
    }
}
