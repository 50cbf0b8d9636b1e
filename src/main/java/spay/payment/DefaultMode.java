/*
 * Exposes one shared BaseMode instance with no state of its own.
 */
package spay.payment;

public final class DefaultMode extends BaseMode {
    public static final DefaultMode INSTANCE = new DefaultMode();
}
