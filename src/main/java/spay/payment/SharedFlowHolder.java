/*
 * Single shared instance of a SharedFlowBase subtype.
 */
package spay.payment;

public final class SharedFlowHolder extends SharedFlowBase {
    public static final SharedFlowHolder instance = new SharedFlowHolder();
}
