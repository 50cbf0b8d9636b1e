/*
 * Zero-argument function that returns the captured Long, boxed, on every call.
 */
package spay.payment

final class LongValueLambda(val value: Long) : Function0<Any?> {
    override fun invoke(): Any? { return value }
}
