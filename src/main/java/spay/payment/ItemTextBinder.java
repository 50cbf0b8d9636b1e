/*
 * Flow collector that writes the title, subtitle and description of each emitted ScreenData into
 * the matching text views of its binding.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItemTextBinder implements FlowCollector {
    public final ItemTextBinding binding;

    public ItemTextBinder(ItemTextBinding itemTextBinding) {
        this.binding = itemTextBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Emitted values must be ScreenData; any other type fails with ClassCastException before
        // any view changes.
        ScreenData data = (ScreenData) obj;
        this.binding.titleView.setText(data.title);
        ItemTextBinding itemTextBinding = this.binding;
        itemTextBinding.subtitleView.setText(data.subtitle);
        this.binding.descriptionView.setText(data.description);
        return Unit.INSTANCE;
    }
}
