/*
 * Single shared instance of an AuthEvent subtype that adds no members.
 */
package spay.payment;

public final class DefaultAnalytics extends AuthEvent {
    public static final DefaultAnalytics instance = new DefaultAnalytics();
}
