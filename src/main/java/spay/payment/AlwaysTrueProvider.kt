/*
 * A shared, stateless function object that returns true on every call.
 */
package spay.payment

object AlwaysTrueProvider : () -> Boolean {
    override fun invoke() = true
}
