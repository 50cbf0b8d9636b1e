/*
 * An OtpState variant carrying a description label and a phone string.
 */
package spay.payment

internal data class ConfirmAttemptsExhausted(
    val description: Label,
    val phone: String
) : OtpState()
