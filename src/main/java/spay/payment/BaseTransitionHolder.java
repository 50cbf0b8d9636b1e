/*
 * An empty abstract base class; DefaultDialogHolder extends it as a singleton.
 */
package spay.payment;

public abstract class BaseTransitionHolder {
}
