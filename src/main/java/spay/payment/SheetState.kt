/*
 * Holds one AppError; as a data class, equality compares that error.
 */
package spay.payment

data class SheetState(val state: AppError)
