/*
 * Turns each MessageState into clickable text. Every link gets a ClickableLinkSpan over its
 * matching range, and the text view switches to link movement so that taps reach those spans.
 */
package spay.payment;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class SpannableTextCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final LinkFragment binding;

    public SpannableTextCollector(LinkFragment linkFragment) {
        this.binding = linkFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        MessageState messageState = (MessageState) obj;
        LinkFragment linkFragment = this.binding;
        int i = LinkFragment.VERSION;
        linkFragment.getClass();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(messageState.text);
        int i2 = 0;
        for (Object link : messageState.links) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            // Links and ranges are paired by index, so ranges must hold at least as many entries
            // as links or get throws. The span also receives the link's index.
            spannableStringBuilder.setSpan(new ClickableLinkSpan(linkFragment, i2, (String) link), ((SubstringRange) messageState.ranges.get(i2)).firstIndex, ((SubstringRange) messageState.ranges.get(i2)).lastIndex, 34);
            i2 = i3;
        }
        androidx.viewbinding.ViewBinding viewBinding = linkFragment.binding;
        if (viewBinding == null) {
            throw MissingViewException.INSTANCE;
        }
        TextView textView = ((ChangeListener) viewBinding).textView;
        // Without LinkMovementMethod the clickable spans would be drawn but would not respond to
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        return kotlin.Unit.INSTANCE;
    }
}
