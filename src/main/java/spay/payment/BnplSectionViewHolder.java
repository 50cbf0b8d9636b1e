/*
 * Recycler view holder that shows one BNPL payment-graph section as an image.
 */
package spay.payment;

import spay.sdk.R;

public final class BnplSectionViewHolder extends BindingViewHolder {
    public final BnplSectionBinding owner;

    public BnplSectionViewHolder(BnplSectionBinding binding) {
        super(binding);
        this.owner = binding;
    }

    @Override
    public final void bind(Object obj) {
        BnplGraphSection section = (BnplGraphSection) obj;
        BnplSectionBinding binding = this.owner;
        // The current payment's section gets its own drawable and every other section gets the
        // plain one, so the payment in progress stands out in the graph.
        if (section.isCurrentPayment) {
            ImageBinder.setDrawableRes(binding.sectionImage, R.drawable.spay_ic_bnpl_payment_current_section);
        } else {
            ImageBinder.setDrawableRes(binding.sectionImage, R.drawable.spay_ic_bnpl_payment_section);
        }
    }
}
