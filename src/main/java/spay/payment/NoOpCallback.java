/*
 * Single shared instance of a KmBase implementation that declares no members.
 */
package spay.payment;

public final class NoOpCallback implements KmBase {
    public static final NoOpCallback instance = new NoOpCallback();
}
