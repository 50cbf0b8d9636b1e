package spay.payment

/**
 * State of the one-time password step; the phone the code went to, when known.
 */
abstract class OtpState(val otpPhone: String? = null)
