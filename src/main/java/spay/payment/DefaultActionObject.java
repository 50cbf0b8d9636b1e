/*
 * Single shared instance of a BaseActionObject, reached only through INSTANCE.
 */
package spay.payment;

public final class DefaultActionObject extends BaseActionObject {
    public static final DefaultActionObject INSTANCE = new DefaultActionObject();
}
