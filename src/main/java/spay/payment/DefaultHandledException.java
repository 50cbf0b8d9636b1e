/*
 * One shared instance of a HandledException subtype that also implements MarkerFour.
 */
package spay.payment;

public final class DefaultHandledException extends HandledException implements MarkerFour {
    public static final DefaultHandledException INSTANCE = new DefaultHandledException();
}
