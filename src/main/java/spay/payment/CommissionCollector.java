/*
 * Shows the commission message in the link fragment when the emitted amount is non-zero.
 */
package spay.payment;

import androidx.appcompat.widget.AppCompatTextView;

import spay.sdk.R;

public final class CommissionCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final LinkFragment binding;

    public CommissionCollector(LinkFragment linkFragment) {
        this.binding = linkFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int intValue = ((Number) obj).intValue();
        LinkFragment linkFragment = this.binding;
        int i = LinkFragment.VERSION;
        // A zero amount leaves the commission view as it is; this collector neither shows nor
        // hides it.
        if (intValue != 0) {
            androidx.viewbinding.ViewBinding viewBinding = linkFragment.binding;
            if (viewBinding == null) {
                throw MissingViewException.INSTANCE;
            }
            AppCompatTextView appCompatTextView = ((ChangeListener) viewBinding).commissionView;
            // 0 is View.VISIBLE.
            appCompatTextView.setVisibility(0);
            // The amount is divided by 100 with integer division before formatting, so 1550 shows
            // as 15 and 99 shows as 0.
            appCompatTextView.setText(TextResolver.resolveText(new ResourceText(R.string.spay_bnpl_commission_message, kotlin.collections.ArraysKt.toList(new Object[]{Integer.valueOf(intValue / 100)})), linkFragment.requireContext()));
        } else {
            linkFragment.getClass();
        }
        return kotlin.Unit.INSTANCE;
    }
}
