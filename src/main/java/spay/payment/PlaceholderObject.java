/*
 * Final class with no members, so its instances carry no state.
 */
package spay.payment;

public final class PlaceholderObject {
}
