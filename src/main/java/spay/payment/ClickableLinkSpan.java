/*
 * Clickable text span that, when tapped, sends a LinkClickEvent with its link id and text to the
 * fragment's view model, and draws its text in the bank green colour with no underline.
 */
package spay.payment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import spay.sdk.R;

public final class ClickableLinkSpan extends ClickableSpan {
    public final LinkFragment fragment;
    public final int linkId;
    public final String linkText;

    public ClickableLinkSpan(LinkFragment linkFragment, int i, String str) {
        this.fragment = linkFragment;
        this.linkId = i;
        this.linkText = str;
    }

    /**
     * The fragment's view model is cast to EventSink, so it must implement that interface or the
     * click throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        ((EventSink) this.fragment.getViewModel()).send(new LinkClickEvent(this.linkId, this.linkText));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(ResourcesCompat.getColor(this.fragment.getResources(), R.color.spay_main_bank_green_color, null));
        // With the underline off, colour alone marks the link.
        textPaint.setUnderlineText(false);
    }
}
