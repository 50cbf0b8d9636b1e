/*
 * An auth event that carries a text description. Two events are equal exactly when their
 * descriptions match, and hashCode uses the same field.
 */
package spay.payment

class ExceptionEvent(
    val description: String,
) : AuthEvent() {

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ExceptionEvent -> false
        description != other.description -> false
        else -> true
    }

    override fun hashCode(): Int = description.hashCode()

    override fun toString(): String = "Exception(description=$description)"
}
