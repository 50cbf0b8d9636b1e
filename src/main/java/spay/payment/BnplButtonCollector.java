/*
 * Collects BNPL plan responses and writes each response's button header into the bound fragment's
 * header view. A missing button or header shows as empty text, and a fragment without a view makes
 * emit throw.
 */
package spay.payment;

import android.widget.TextView;

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.bnpl.ButtonBnpl;

public final class BnplButtonCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final BnplFragment binding;

    public BnplButtonCollector(BnplFragment bnplFragment) {
        this.binding = bnplFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        PaymentPlanBnplResponseBody responseBody = (PaymentPlanBnplResponseBody) obj;
        BaseBindingFragment baseBindingFragment = this.binding;
        int i = BnplFragment.VERSION;
        androidx.viewbinding.ViewBinding viewBinding = baseBindingFragment.binding;
        // The binding is null when the fragment has no view, so an emission at that point throws
        // MissingViewException.
        if (viewBinding == null) {
            throw MissingViewException.INSTANCE;
        }
        TextView textView = ((BnplBinding) viewBinding).headerView;
        ButtonBnpl buttonBnpl = responseBody.getButtonBnpl();
        String header = buttonBnpl != null ? buttonBnpl.getHeader() : null;
        // This covers both a null button and a null header.
        if (header == null) {
            header = "";
        }
        textView.setText(header);
        return kotlin.Unit.INSTANCE;
    }
}
