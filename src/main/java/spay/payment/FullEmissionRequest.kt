/*
 * An auth event that asks for full emission in a card selection mode and may carry an auth result
 * Flag.
 */
package spay.payment

class FullEmissionRequest(
    val mode: CardSelectionMode,
    val authResult: Flag?,
) : AuthEvent() {

    /**
     * Derived from authResult: true whenever a Flag is present and false for null.
     */
    val isTokenRenewNeeded = authResult != null

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is FullEmissionRequest -> false
        mode != other.mode -> false
        authResult != other.authResult -> false
        isTokenRenewNeeded != other.isTokenRenewNeeded -> false
        else -> true
    }

    /**
     * Example: with a mode hash of 7 and a null authResult, the result is (7*31+0)*31+0 = 6727.
     */
    override fun hashCode() = (mode.hashCode() * 31 +
        (authResult?.hashCode() ?: 0)) * 31 +
        (if (isTokenRenewNeeded) 1 else 0)

    override fun toString(): String = "AskForFullEmission(mode=$mode, authResult=$authResult, isTokenRenewNeeded=$isTokenRenewNeeded)"
}
