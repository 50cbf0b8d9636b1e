/*
 * Immutable wrapper for one boolean flag, typed as a BaseFlag.
 */
package spay.payment;

public final class BooleanHolder extends BaseFlag {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
