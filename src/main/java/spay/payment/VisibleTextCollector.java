/*
 * Shows the text fragment's text view for a non-empty emitted string and hides it for a null or
 * empty one.
 */
package spay.payment;

public final class VisibleTextCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final TextFragment binding;

    public VisibleTextCollector(TextFragment textFragment) {
        this.binding = textFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = (String) obj;
        BaseBindingFragment baseBindingFragment = this.binding;
        int i = TextFragment.VERSION;
        androidx.viewbinding.ViewBinding viewBinding = baseBindingFragment.binding;
        if (viewBinding == null) {
            throw MissingViewException.INSTANCE;
        }
        TextBinding textBinding = (TextBinding) viewBinding;
        textBinding.textView.setVisibility(str != null && str.length() != 0 ? 0 : 8);
        // A null string keeps the previous text while the view is hidden; an empty string is
        // written but hidden.
        if (str != null) {
            textBinding.textView.setText(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
