/*
 * Renders each emitted PriceText into a SecondaryBindingLayout. The main text goes to the title
 * view. The optional strikethrough text goes to the subtitle view, which is hidden when that text
 * is absent. Both texts are turned into strings by TextResolver before they are set.
 */
package spay.payment;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardInfoCollector implements FlowCollector {
    public final SecondaryBindingLayout binding;
    public final Context context;

    public CardInfoCollector(SecondaryBindingLayout layout, Context context2) {
        binding = layout;
        context = context2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted value must be a PriceText; any other type throws ClassCastException.
        PriceText priceText = (PriceText) obj;
        binding.titleView.setText(TextResolver.resolveText(priceText.text, context));
        AppCompatTextView appCompatTextView = binding.subtitleView;
        ResolvableText strikethroughText = priceText.strikethroughText;
        String str = null;
        if (strikethroughText != null) {
            // This text is resolved with the subtitle view's own context, while the title uses the
            // stored context.
            str = TextResolver.resolveText(strikethroughText, appCompatTextView.getContext());
        }
        // 0 is VISIBLE and 8 is GONE, so a null strikethrough text removes the subtitle from
        // layout entirely instead of leaving an empty gap.
        appCompatTextView.setVisibility(str != null ? 0 : 8);
        appCompatTextView.setText(str);
        // 16 is the strike-through paint flag. This call adds it to the view's existing paint
        // flags.
        appCompatTextView.setPaintFlags(appCompatTextView.getPaintFlags() | 16);
        return Unit.INSTANCE;
    }
}
