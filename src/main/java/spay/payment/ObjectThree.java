/*
 * Stateless singleton with no members, reached through INSTANCE.
 */
package spay.payment;

public final class ObjectThree {
    public static final ObjectThree INSTANCE = new ObjectThree();
}
