/*
 * IllegalArgumentException with the fixed message "Config is null", reused through INSTANCE.
 */
package spay.payment;

public final class NullConfigException extends IllegalArgumentException {
    public static final NullConfigException INSTANCE = new NullConfigException();

    public NullConfigException() {
        super("Config is null");
    }
}
