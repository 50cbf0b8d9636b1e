/*
 * Single shared instance of an AbstractBase subtype that adds no members.
 */
package spay.payment;

public final class DefaultNavigator extends AbstractBase {

    public static final DefaultNavigator instance = new DefaultNavigator();
}
