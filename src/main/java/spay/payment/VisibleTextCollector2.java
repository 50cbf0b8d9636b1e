/*
 * Flow collector that puts each emitted string into the details subtitle and shows that view only
 * when the sanitized text is non-empty.
 */
package spay.payment;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class VisibleTextCollector2 implements FlowCollector {
    public final DetailsBinding binding;

    public VisibleTextCollector2(DetailsBinding detailsBinding) {
        this.binding = detailsBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        this.binding.subtitleText.setText(str);
        View textView = this.binding.subtitleText;
        CharSequence text = StringUtils.sanitize(str);
        // Visibility 0 is VISIBLE and 8 is GONE; for example, a null or empty sanitized result
        // hides the subtitle so that it takes no space.
        textView.setVisibility((text == null || text.length() == 0) ^ true ? 0 : 8);
        return Unit.INSTANCE;
    }
}
