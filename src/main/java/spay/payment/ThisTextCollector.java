/*
 * Flow collector that turns each emitted Label into text through TextResolver with the given
 * Context and shows it in the binding's label view. Any other value throws ClassCastException.
 */
package spay.payment;

import android.content.Context;

public final class ThisTextCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final LabelBinding binding;
    public final Context context;

    public ThisTextCollector(LabelBinding labelBinding, Context context) {
        this.binding = labelBinding;
        this.context = context;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        this.binding.labelText.setText(TextResolver.resolveText((Label) obj, this.context));
        return kotlin.Unit.INSTANCE;
    }
}
