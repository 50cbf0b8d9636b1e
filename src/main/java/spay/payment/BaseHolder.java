/*
 * Empty abstract base class with no state and no behaviour.
 */
package spay.payment;

public abstract class BaseHolder {
}
