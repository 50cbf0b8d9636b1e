/*
 * Thrown for an unrecognized option; the message and toString format the option differently.
 */
package spay.payment

data class UnknownFeatureOptionException(val option: String) : IllegalStateException("Unknown option: $option") {
    override fun toString(): String { return "UnknownFeatureOption(option=$option)" }
}
