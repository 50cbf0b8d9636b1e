/*
 * Immutable BaseWrapper holding one Tag2 value.
 */
package spay.payment;

public final class WrapperState extends BaseWrapper {
    public final Tag2 value;

    public WrapperState(Tag2 tag2) {
        this.value = tag2;
    }
}
