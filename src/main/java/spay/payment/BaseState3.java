/*
 * Empty abstract base class that declares no members of its own.
 */
package spay.payment;

public abstract class BaseState3 {
}
