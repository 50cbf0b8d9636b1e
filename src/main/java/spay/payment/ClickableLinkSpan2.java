/*
 * Text span that, when tapped, sends a LinkClickAction with its stored code and message to the
 * fragment's LinkViewModel, and draws itself in the bank green color without an underline.
 */
package spay.payment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import spay.sdk.R;

public final class ClickableLinkSpan2 extends ClickableSpan {
    public final LinkFragment fragment;
    public final int code;
    public final String message;

    public ClickableLinkSpan2(LinkFragment fragment, int code, String message) {
        this.fragment = fragment;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        ((LinkViewModel) fragment.getViewModel()).onAction(new LinkClickAction(code, message));
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        Fragment fragment = this.fragment;
        int spay_main_bank_green_color = R.color.spay_main_bank_green_color;
        // The color is looked up from the fragment's resources on every redraw with no theme;
        // Fragment.getResources throws IllegalStateException if the fragment is not attached.
        paint.setColor(ResourcesCompat.getColor(fragment.getResources(), spay_main_bank_green_color, null));
        paint.setUnderlineText(false);
    }
}
