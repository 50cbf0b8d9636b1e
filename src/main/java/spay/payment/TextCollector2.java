/*
 * Flow collector that resolves each emitted Label with the stored context and writes the resulting
 * text into the details binding's title view.
 */
package spay.payment;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TextCollector2 implements FlowCollector {
    public final Context context;
    public final DetailsBinding binding;

    public TextCollector2(DetailsBinding detailsBinding, Context context) {
        this.binding = detailsBinding;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Label label = (Label) obj;
        // Each emitted value must be a Label, or the cast above throws ClassCastException.
        this.binding.titleText.setText(TextResolver.resolveText(label, this.context));
        return Unit.INSTANCE;
    }
}
