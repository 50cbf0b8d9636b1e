/*
 * IllegalStateException with a fixed message, shared as one preallocated INSTANCE.
 */
package spay.payment;

public final class ReinitRequiredException extends IllegalStateException {
    public static final ReinitRequiredException INSTANCE = new ReinitRequiredException();

    public ReinitRequiredException() {
        super("Sdk Must Be Reinitialized");
    }
}
