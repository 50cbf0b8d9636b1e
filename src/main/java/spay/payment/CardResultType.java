package spay.payment;

/**
 * Ordinals follow declaration order; reordering constants changes their ordinal values.
 */
public enum CardResultType {
    DEBIT_CARD,
    ERROR
}
