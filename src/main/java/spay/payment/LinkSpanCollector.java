/*
 * Flow collector that turns each emitted MessageState into clickable text in the links fragment.
 * Every link in state.links is paired by position with the TextRange at the same index in
 * state.ranges. That pair becomes a LinkSpan over that part of state.text, and the span also holds
 * the fragment and the link's index. The result is shown in the fragment's text view.
 */
package spay.payment;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.Iterator;

public final class LinkSpanCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final LinksFragment owner;

    public LinkSpanCollector(LinksFragment linksFragment) {
        this.owner = linksFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        MessageState state = (MessageState) value;
        LinksFragment fragment = this.owner;
        SpannableStringBuilder builder = new SpannableStringBuilder(state.text);
        Iterator iterator = state.links.iterator();
        // The index ties link i to range i. If ranges holds fewer entries than links, get(index)
        // throws IndexOutOfBoundsException. For example, links [a, b] with ranges [(0,4), (10,15)]
        // span a over 0..4 and b over 10..15.
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // The index can only go negative if the int counter overflows, and then this throws
            // rather than using a bad index.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            String link = (String) next;
            // each link gets a clickable span over its matching text range
            builder.setSpan(new LinkSpan(fragment, index, link), ((TextRange) state.ranges.get(index)).start, ((TextRange) state.ranges.get(index)).end, 34);
            index = nextIndex;
        }
        androidx.viewbinding.ViewBinding binding = fragment.binding;
        // The spans are built before this check, so with a null binding that work is discarded and
        // MissingViewException is thrown.
        if (binding == null) {
            throw MissingViewException.INSTANCE;
        }
        TextView textView = ((LinksBinding) binding).textView;
        // LinkMovementMethod lets the text view dispatch taps to the clickable spans. The text is
        // set as SPANNABLE so the spans stay attached.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder, TextView.BufferType.SPANNABLE);
        return kotlin.Unit.INSTANCE;
    }
}
