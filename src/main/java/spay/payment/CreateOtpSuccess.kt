/*
 * Carries the phone, also passed up to OtpState, and an optional card number.
 */
package spay.payment

internal data class CreateOtpSuccess(val phone: String, val cardNumber: String?) : OtpState(phone)
