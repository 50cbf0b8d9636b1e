package spay.payment;

/**
 * Has no fields or methods, only the implicit default constructor.
 */
public final class Placeholder {}
