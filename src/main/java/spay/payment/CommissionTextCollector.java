/*
 * Flow collector that shows the commission message on the commission screen for each nonzero
 * emitted amount, formatting the amount into a string resource and making the text visible.
 */
package spay.payment;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.R;

public final class CommissionTextCollector implements FlowCollector {

    public final CommissionFragment fragment;

    public CommissionTextCollector(CommissionFragment commissionFragment) {
        this.fragment = commissionFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation fVar) {
        int intValue = ((Number) obj).intValue();
        CommissionFragment commissionFragment = this.fragment;
        // A zero amount leaves the text view untouched, so whatever text or visibility it had
        // before stays as it was.
        if (intValue != 0) {
            ViewBinding binding = commissionFragment.binding;
            if (binding == null) {
                // A missing binding, for example after the fragment's view is gone, throws
                // MissingViewException instead of updating nothing.
                throw MissingViewException.INSTANCE;
            }
            AppCompatTextView appCompatTextView = ((CommissionBinding) binding).commissionText;
            // 0 is View.VISIBLE.
            appCompatTextView.setVisibility(0);
            int i = R.string.spay_bnpl_commission_message;
            // Integer division drops the remainder: 1550 becomes 15, and 99 becomes 0.
            Object[] args = {intValue / 100};
            appCompatTextView.setText(TextResolver.resolveText(
                    new FormattedResource(i, kotlin.collections.ArraysKt.V0(args)),
                    commissionFragment.requireContext()));
        }
        return Unit.INSTANCE;
    }
}
