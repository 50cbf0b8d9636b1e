package spay.payment;

/**
 * Base type of the results that the processing step reports instead of a payment outcome.
 */
public abstract class HandledException extends Exception {
}
