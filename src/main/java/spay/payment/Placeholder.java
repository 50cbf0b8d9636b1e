/*
 * Empty final class with no fields or methods.
 */
package spay.payment;

public final class Placeholder {}
