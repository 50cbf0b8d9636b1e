/*
 * Empty abstract base class with no members, left for subclasses to extend.
 */
package spay.payment;

public abstract class AbstractSpayBase {
}
