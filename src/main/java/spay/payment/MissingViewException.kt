package spay.payment

/**
 * Thrown when a view update arrives while the screen has no view binding.
 */
object MissingViewException : IllegalStateException("View binding is not available")
