/*
 * Holds the immutable state of the code entry screen, built once from OtpParams by create and
 * later changed only through copies. reset and showLoading flip input and loader flags together,
 * so between them the input is disabled whenever the global loader shows. Resend starts
 * unavailable with a zero countdown.
 */
package ru.zalvovik.features.otp.common.impl.presentation

import ru.zalvovik.common.utils.PhoneUtils
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.otp.common.api.domain.model.OtpLogoPosition
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams

internal data class OtpState(
    val topAppBarTitle: String = "",
    val description: String = "",
    val otpInputLength: Int = 6,
    val otpInputEnabled: Boolean = true,
    val otp: String = "",
    val otpError: String? = null,

    val resendOtpState: ResendOtpState = ResendOtpState.Unavailable("00:00"),

    val globalLoadingVisible: Boolean = false,

    val sbpLogoPosition: OtpLogoPosition = OtpLogoPosition.NONE,
) : UiEffect {

    /**
     * Clears the typed code and re-enables input, while otpError and resendOtpState keep their
     * current values.
     */
    fun reset() =
        copy(otpInputEnabled = true, otp = "", globalLoadingVisible = false)

    /**
     * The typed code is left in place.
     */
    fun showLoading() =
        copy(otpInputEnabled = false, globalLoadingVisible = true)

    companion object {

        fun create(params: OtpParams, resourceProvider: ResourceProvider): OtpState {
            val otpInputLength = params.optLength
            val sbpLogoPosition = params.sbpLogoPosition
            val topAppBarTitle = resourceProvider.getString(params.topAppBarTitleResId)
            // With no description args, the masked phone number is the only format argument;
            // otherwise the args fill the format and the phone is ignored.
            val description =
                if (params.descriptionArgs.isEmpty())
                    resourceProvider.getFormattedString(params.descriptionResId, PhoneUtils.maskPhone(params.phoneNumber))
                else {
                    resourceProvider.getFormattedString(params.descriptionResId, *params.descriptionArgs.toTypedArray())
                }
            return OtpState(
                topAppBarTitle = topAppBarTitle,
                description = description,
                otpInputLength = otpInputLength,
                sbpLogoPosition = sbpLogoPosition
            )
        }
    }
}
