/*
 * Declares an abstract base class that defines no fields or methods.
 */
package spay.payment;

public abstract class BaseHolder2 {
}
