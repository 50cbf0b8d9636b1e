/*
 * Diff callback for graph sections that treats two items as the same item, and as having equal
 * contents, whenever their isCurrentPayment flags are equal.
 */
package spay.payment;

public final class CardDiffCallback extends ItemDiffCallback {

    @Override
    public final boolean areContentsTheSame(Object bnplGraphData, Object bnplGraphData2) {
        BnplGraphSection sb2 = (BnplGraphSection) bnplGraphData;
        BnplGraphSection sb3 = (BnplGraphSection) bnplGraphData2;
        // Only the current-payment flag is compared, so changes to any other field are not seen as
        // a content change.
        return sb2.isCurrentPayment == sb3.isCurrentPayment;
    }

    @Override
    public final boolean areItemsTheSame(Object bnplGraphData, Object bnplGraphData2) {
        BnplGraphSection sb3 = (BnplGraphSection) bnplGraphData;
        BnplGraphSection sb2 = (BnplGraphSection) bnplGraphData2;
        return sb3.isCurrentPayment == sb2.isCurrentPayment;
    }
}
