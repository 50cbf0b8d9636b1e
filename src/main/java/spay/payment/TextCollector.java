/*
 * Resolves each emitted Label to text and shows it in the text fragment's body view with a 1.25
 * line-spacing multiplier.
 */
package spay.payment;

import android.content.Context;

public final class TextCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final TextFragment binding;
    public final Context context;

    public TextCollector(TextFragment textFragment, Context context) {
        this.binding = textFragment;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Label label = (Label) obj;
        BaseBindingFragment baseBindingFragment = this.binding;
        int i = TextFragment.VERSION;
        androidx.viewbinding.ViewBinding viewBinding = baseBindingFragment.binding;
        if (viewBinding == null) {
            throw MissingViewException.INSTANCE;
        }
        TextBinding textBinding = (TextBinding) viewBinding;
        // Hint and error visibility are opposites. Non-blank text shows the hint and hides the
        // error, while blank text, such as only spaces, does the reverse. 0 is VISIBLE and 8 is
        // GONE.
        textBinding.hintView.setVisibility(!kotlin.text.StringsKt.isBlank(TextResolver.resolveText(label, this.context)) ? 0 : 8);
        textBinding.errorView.setVisibility(kotlin.text.StringsKt.isBlank(TextResolver.resolveText(label, this.context)) ? 0 : 8);
        textBinding.bodyView.setLineSpacing(0.0f, 1.25f);
        // The label is resolved three times per emission.
        textBinding.bodyView.setText(TextResolver.resolveText(label, this.context));
        return kotlin.Unit.INSTANCE;
    }
}
