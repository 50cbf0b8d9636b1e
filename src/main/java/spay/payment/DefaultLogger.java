/*
 * Single shared instance of a BaseHolder2 subtype that adds no members.
 */
package spay.payment;

public final class DefaultLogger extends BaseHolder2 {
    public static final DefaultLogger instance = new DefaultLogger();
}
