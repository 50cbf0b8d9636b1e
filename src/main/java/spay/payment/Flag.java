/*
 * A single-method contract that reports whether the flag is on.
 */
package spay.payment;

public interface Flag {
    public boolean isEnabled();
}
