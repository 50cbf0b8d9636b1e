/*
 * Pairs an OTP creation request with its success action as a HandledException subtype, and
 * overrides toString with a fixed label.
 */
package spay.payment

internal data class PerformCreateOtpAction(
    val request: OtpCreationRequest,
    val actionOnSuccess: OtpSuccessAction,
) : HandledException() {
    override fun toString(): String =
        "PerformCreateOTPRequest(request=$request, actionOnSuccess=$actionOnSuccess)"
}
