/*
 * Bundles the OTP confirmation request body with a mobile phone and timer value.
 */
package spay.payment

import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody

data class ConfirmBindingOtpCodeUseCaseRequestParams(
    val request: ConfirmBindingOtpRequestBody,
    val mobilePhone: String,
    val timerTime: Long,
)
