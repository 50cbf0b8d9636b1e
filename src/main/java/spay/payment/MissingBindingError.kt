package spay.payment

/**
 * Thrown when a value is emitted to a screen whose binding is gone.
 */
object MissingBindingError : IllegalStateException("Binding is not available")
