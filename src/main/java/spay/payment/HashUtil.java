/*
 * Computes (input.hashCode() + seed) * multiplier; int overflow wraps silently.
 */
package spay.payment;

public abstract class HashUtil {
    public static int hashCombine(String input, int seed, int multiplier) {
        return (input.hashCode() + seed) * multiplier;
    }
}
