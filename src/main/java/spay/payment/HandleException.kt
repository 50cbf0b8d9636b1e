/*
 * Transition holder carrying an AuthEvent; as a data class it compares by that event.
 */
package spay.payment

data class HandleException(val exception: AuthEvent) : BaseTransitionHolder()
