/*
 * Two process-wide mutable switches, both on until some code clears them.
 */
package spay.payment;

public abstract class Flags {
    public static boolean primaryEnabled = true;
    public static boolean secondaryEnabled = true;
}
