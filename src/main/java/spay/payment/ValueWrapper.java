/*
 * A BaseValue subclass that carries one String, fixed at construction.
 */
package spay.payment;

public final class ValueWrapper extends BaseValue {
    public final String value;

    public ValueWrapper(String value) {
        this.value = value;
    }
}
