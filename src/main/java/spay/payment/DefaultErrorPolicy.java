/*
 * Declares only a shared INSTANCE and adds nothing to ErrorPolicy.
 */
package spay.payment;

public final class DefaultErrorPolicy extends ErrorPolicy {
    public static final DefaultErrorPolicy INSTANCE = new DefaultErrorPolicy();
}
