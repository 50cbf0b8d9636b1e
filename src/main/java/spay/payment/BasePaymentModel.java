/*
 * Empty abstract base type for payment models, with no members.
 */
package spay.payment;

public abstract class BasePaymentModel {
}
