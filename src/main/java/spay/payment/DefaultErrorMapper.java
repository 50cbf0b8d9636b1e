/*
 * Singleton subclass of AbstractBase with no members of its own.
 */
package spay.payment;

public final class DefaultErrorMapper extends AbstractBase {
    public static final DefaultErrorMapper INSTANCE = new DefaultErrorMapper();
}
