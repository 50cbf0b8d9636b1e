package spay.payment

/**
 * Exception for an unexpected outcome state, carrying the state string in its message.
 */
data class WrongOutcomeState(val state: String) : IllegalStateException(
        "Wrong Outcome state: $state"
)
