/*
 * Immutable BaseDataSource wrapper around a single arbitrary value.
 */
package spay.payment;

public final class ValueState extends BaseDataSource {
    public final Object value;

    public ValueState(Object value) {
        this.value = value;
    }
}
